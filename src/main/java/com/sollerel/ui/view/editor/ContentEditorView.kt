/*
 * Marker interface for the content editor screen; it adds no members to RootView.
 */
package com.sollerel.ui.view.editor

import com.sollerel.ui.base.RootView

interface ContentEditorView : RootView
