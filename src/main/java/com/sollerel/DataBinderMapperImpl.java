/*
 * Chooses, for five app layouts, which generated binding class to build for an inflated view, and
 * converts between layout tags, layout resource ids and binding ids. A static table maps each
 * layout resource id to a local code from 1 to 5. getDataBinder looks that code up, then requires
 * the root view's tag to be exactly "layout/<name>_0" before constructing that layout's binding.
 * getLayoutId runs the other way, from tag to resource id, and convertBrIdToString turns binding
 * ids into names, each through a table held in a nested class. The codes, the tag strings and both
 * tables must be kept in step when a layout is added.
 */
package com.sollerel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sollerel.databinding.ActivityGalleryBindingImpl;
import com.sollerel.databinding.BottomsheetAddCommentBindingImpl;
import com.sollerel.databinding.BottomsheetAttachmentsBindingImpl;
import com.sollerel.databinding.BottomsheetSectionCommentsBindingImpl;
import com.sollerel.databinding.DialogTempBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_BOTTOMSHEETADDCOMMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETATTACHMENTS = 3;

  private static final int LAYOUT_BOTTOMSHEETSECTIONCOMMENTS = 4;

  private static final int LAYOUT_DIALOGTEMP = 5;

  /**
   * Sized for the five entries filled in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_comment, LAYOUT_BOTTOMSHEETADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_attachments, LAYOUT_BOTTOMSHEETATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_section_comments, LAYOUT_BOTTOMSHEETSECTIONCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temp, LAYOUT_DIALOGTEMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id missing from the table yields 0, so the method returns null without reading
    // the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, the resource id of bottomsheet_attachments maps to 3, so the tag must equal
      // "layout/bottomsheet_attachments_0" or an IllegalArgumentException reports the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDCOMMENT: {
          if ("layout/bottomsheet_add_comment_0".equals(tag)) {
            return new BottomsheetAddCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETATTACHMENTS: {
          if ("layout/bottomsheet_attachments_0".equals(tag)) {
            return new BottomsheetAttachmentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSECTIONCOMMENTS: {
          if ("layout/bottomsheet_section_comments_0".equals(tag)) {
            return new BottomsheetSectionCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_section_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMP: {
          if ("layout/dialog_temp_0".equals(tag)) {
            return new DialogTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_temp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the map is built on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since SparseArray.get yields null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single dependency is the mapper from the data-binding library's base adapters package,
    // placed in a new list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Filled only when convertBrIdToString first touches this nested class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_gallery_0", com.sollerel.R.layout.activity_gallery);
      sKeys.put("layout/bottomsheet_add_comment_0", com.sollerel.R.layout.bottomsheet_add_comment);
      sKeys.put("layout/bottomsheet_attachments_0", com.sollerel.R.layout.bottomsheet_attachments);
      sKeys.put("layout/bottomsheet_section_comments_0", com.sollerel.R.layout.bottomsheet_section_comments);
      sKeys.put("layout/dialog_temp_0", com.sollerel.R.layout.dialog_temp);
    }
  }
}
