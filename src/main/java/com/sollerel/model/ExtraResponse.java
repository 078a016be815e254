package com.sollerel.model;

/**
 * Reply of ExtraService.getBrandList. Nothing reads its content.
 */
public class ExtraResponse {

}
