/*
 * Maps between Android layout resources and the data-binding classes that bind them, and
 * translates binding tag strings and variable ids into layout ids and names. The `SparseIntArray`
 * first turns an `R.layout` id into a dense local code from 1 to 31. `getDataBinder` switches on
 * that code and compares the root view's tag against the known variant tags, then builds the
 * matching binding class for the qualifier folder the view was inflated from. `getLayoutId` and
 * `convertBrIdToString` read two nested static tables. `collectDependencies` hands back one
 * further mapper for ids this class does not know.
 */
package com.ralrovel.learnpythonpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.learnpythonpro.databinding.ActivityAppMaterialLayoutBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityAppMaterialLayoutBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityDashboardBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityExamplesBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityExamplesBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityInterviewQaBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityInterviewQaBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityKodeEditorBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramListBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramListBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramViewBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramViewBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivitySplashScreenBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivitySplashScreenBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityTopicContentBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityTopicContentBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityTutorialBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityTutorialBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ActivityWebViewBindingImpl;
import com.ralrovel.learnpythonpro.databinding.AppBarMainBindingImpl;
import com.ralrovel.learnpythonpro.databinding.AppBarMainBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.BottomsheetCodeOutputBindingImpl;
import com.ralrovel.learnpythonpro.databinding.BottomsheetProgramInfoBindingImpl;
import com.ralrovel.learnpythonpro.databinding.BottomsheetProgramInfoBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ContentMainBindingImpl;
import com.ralrovel.learnpythonpro.databinding.DailogSaveFileLayoutBindingImpl;
import com.ralrovel.learnpythonpro.databinding.DailogSaveFileLayoutBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.DialogEditorThemeBindingImpl;
import com.ralrovel.learnpythonpro.databinding.DialogEditorThemeBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.DialogMaterialRewardadBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.DialogMaterialRewardadBindingNotnightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentBlogpostBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentBlogpostBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentCodeTabBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentCodeTabBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentExplainTabBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentExplainTabBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentHomeBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentHomeBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentMoreAppBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentMoreAppBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentMoreAppBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentMoreAppBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentOutputTabBindingImpl;
import com.ralrovel.learnpythonpro.databinding.FragmentOutputTabBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemAppMaterialBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemAppMaterialBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemAppMaterialBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemAppMaterialBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemBlogpostLayoutBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemBlogpostLayoutBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemBlogpostLayoutBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemBlogpostLayoutBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemHomeCategoryBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemHomeCategoryBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemHomeCategoryBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemHomeCategoryBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemMoreAppBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemMoreAppBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemMoreAppBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemMoreAppBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemNewsfeedLayoutBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemNewsfeedLayoutBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemPracticeProgramCategoryBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemPracticeProgramCategoryBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemPracticeProgramCategoryBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemPracticeProgramCategoryBindingXlargeNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemProgramMstBindingImpl;
import com.ralrovel.learnpythonpro.databinding.ItemProgramMstBindingNightImpl;
import com.ralrovel.learnpythonpro.databinding.ItemProgramMstBindingXlargeImpl;
import com.ralrovel.learnpythonpro.databinding.ItemProgramMstBindingXlargeNightImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the data-binding mapper for this app's 31 layouts; it keeps no instance state. All
 * lookups go through static tables that are filled once at class initialisation, so one instance
 * can answer any number of calls. To add a layout, four places must stay in step: a new code
 * constant, an entry in `INTERNAL_LAYOUT_ID_LOOKUP`, a case in the single-view `getDataBinder`,
 * and one `InnerLayoutIdLookup` key per qualifier folder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes are numbered densely from 1. Zero is deliberately left unused, because
   * `SparseIntArray.get` returns 0 for a missing key, and `getDataBinder` reads 0 as "not one of
   * this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPMATERIALLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYEXAMPLES = 3;

  private static final int LAYOUT_ACTIVITYINTERVIEWQA = 4;

  private static final int LAYOUT_ACTIVITYKODEEDITOR = 5;

  private static final int LAYOUT_ACTIVITYPROGRAMLIST = 6;

  private static final int LAYOUT_ACTIVITYPROGRAMVIEW = 7;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 8;

  private static final int LAYOUT_ACTIVITYTOPICCONTENT = 9;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_APPBARMAIN = 12;

  private static final int LAYOUT_BOTTOMSHEETCODEOUTPUT = 13;

  private static final int LAYOUT_BOTTOMSHEETPROGRAMINFO = 14;

  private static final int LAYOUT_CONTENTMAIN = 15;

  private static final int LAYOUT_DAILOGSAVEFILELAYOUT = 16;

  private static final int LAYOUT_DIALOGEDITORTHEME = 17;

  private static final int LAYOUT_DIALOGMATERIALREWARDAD = 18;

  private static final int LAYOUT_FRAGMENTBLOGPOST = 19;

  private static final int LAYOUT_FRAGMENTCODETAB = 20;

  private static final int LAYOUT_FRAGMENTEXPLAINTAB = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMOREAPP = 23;

  private static final int LAYOUT_FRAGMENTOUTPUTTAB = 24;

  private static final int LAYOUT_ITEMAPPMATERIAL = 25;

  private static final int LAYOUT_ITEMBLOGPOSTLAYOUT = 26;

  private static final int LAYOUT_ITEMHOMECATEGORY = 27;

  private static final int LAYOUT_ITEMMOREAPP = 28;

  private static final int LAYOUT_ITEMNEWSFEEDLAYOUT = 29;

  private static final int LAYOUT_ITEMPRACTICEPROGRAMCATEGORY = 30;

  /**
   * The highest code, 31, equals the number of layouts registered below, and also the initial
   * capacity given to the lookup array.
   */
  private static final int LAYOUT_ITEMPROGRAMMST = 31;

  /**
   * Keys are `R.layout` resource ids and values are the dense codes above. The dense codes let the
   * `switch` in `getDataBinder` use small compile-time constants instead of resource ids, which
   * are not guaranteed to be constant expressions.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout is registered exactly once, whatever number of qualifier variants it has.
    // Variant selection happens later, from the view tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_material_layout, LAYOUT_ACTIVITYAPPMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examples, LAYOUT_ACTIVITYEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_qa, LAYOUT_ACTIVITYINTERVIEWQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kode_editor, LAYOUT_ACTIVITYKODEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_list, LAYOUT_ACTIVITYPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_view, LAYOUT_ACTIVITYPROGRAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_content, LAYOUT_ACTIVITYTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_code_output, LAYOUT_BOTTOMSHEETCODEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_program_info, LAYOUT_BOTTOMSHEETPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_save_file_layout, LAYOUT_DAILOGSAVEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editor_theme, LAYOUT_DIALOGEDITORTHEME);
    // This layout ships only night and notnight variants; the registration is still one entry
    // because qualifiers are not part of the key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_rewardad, LAYOUT_DIALOGMATERIALREWARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blogpost, LAYOUT_FRAGMENTBLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_tab, LAYOUT_FRAGMENTCODETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explain_tab, LAYOUT_FRAGMENTEXPLAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_app, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_output_tab, LAYOUT_FRAGMENTOUTPUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_material, LAYOUT_ITEMAPPMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blogpost_layout, LAYOUT_ITEMBLOGPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_app, LAYOUT_ITEMMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_layout, LAYOUT_ITEMNEWSFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_program_category, LAYOUT_ITEMPRACTICEPROGRAMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_mst, LAYOUT_ITEMPROGRAMMST);
  }

  /**
   * Picks the binding class for a single inflated root view. Known layouts either yield a new
   * binding or throw, while unknown layout ids yield null so a caller can try another mapper. For
   * example, `R.layout.item_program_mst` maps to code 31; a root tagged
   * `"layout-xlarge-night/item_program_mst_0"` then produces an
   * `ItemProgramMstBindingXlargeNightImpl` bound to `component` and `view`.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0 here, which skips the whole tag check and
    // falls through to the final `return null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this class owns are required to carry a tag. Foreign ids never reach `getTag`,
    // so they cannot cause the tag exception.
    if(localizedLayoutId > 0) {
      // The tag identifies which qualifier folder the view was inflated from. A root without one
      // cannot be matched to any binding class, so the method fails loudly rather than guessing a
      // variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with `String.equals` on literal strings. Because the tag is an
      // `Object`, a non-`String` tag never matches, and the case throws
      // `IllegalArgumentException`.
      switch(localizedLayoutId) {
        // Two variants exist for this layout: the night-qualified folder and the default folder.
        // Each maps to its own binding class.
        case  LAYOUT_ACTIVITYAPPMATERIALLAYOUT: {
          // The branches test exact string equality, so at most one can match. Their order within
          // a case does not change which class is returned.
          if ("layout-night/activity_app_material_layout_0".equals(tag)) {
            return new ActivityAppMaterialLayoutBindingNightImpl(component, view);
          }
          if ("layout/activity_app_material_layout_0".equals(tag)) {
            return new ActivityAppMaterialLayoutBindingImpl(component, view);
          }
          // Any other tag for this layout ends here, for example one naming a qualifier folder the
          // table does not list. The message includes the received tag to show which variant was
          // actually inflated.
          throw new IllegalArgumentException("The tag for activity_app_material_layout is invalid. Received: " + tag);
        }
        // Layouts with only a default-folder variant accept exactly one tag string; a night-folder
        // tag for them would throw below.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLES: {
          if ("layout-night/activity_examples_0".equals(tag)) {
            return new ActivityExamplesBindingNightImpl(component, view);
          }
          if ("layout/activity_examples_0".equals(tag)) {
            return new ActivityExamplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examples is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWQA: {
          if ("layout-night/activity_interview_qa_0".equals(tag)) {
            return new ActivityInterviewQaBindingNightImpl(component, view);
          }
          if ("layout/activity_interview_qa_0".equals(tag)) {
            return new ActivityInterviewQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interview_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKODEEDITOR: {
          if ("layout/activity_kode_editor_0".equals(tag)) {
            return new ActivityKodeEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kode_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMLIST: {
          if ("layout/activity_program_list_0".equals(tag)) {
            return new ActivityProgramListBindingImpl(component, view);
          }
          if ("layout-night/activity_program_list_0".equals(tag)) {
            return new ActivityProgramListBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMVIEW: {
          if ("layout-night/activity_program_view_0".equals(tag)) {
            return new ActivityProgramViewBindingNightImpl(component, view);
          }
          if ("layout/activity_program_view_0".equals(tag)) {
            return new ActivityProgramViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_view is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the night tag; as elsewhere, the order has no
        // effect on the result.
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          if ("layout-night/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICCONTENT: {
          if ("layout-night/activity_topic_content_0".equals(tag)) {
            return new ActivityTopicContentBindingNightImpl(component, view);
          }
          if ("layout/activity_topic_content_0".equals(tag)) {
            return new ActivityTopicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout-night/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingNightImpl(component, view);
          }
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          if ("layout-night/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCODEOUTPUT: {
          if ("layout/bottomsheet_code_output_0".equals(tag)) {
            return new BottomsheetCodeOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_code_output is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROGRAMINFO: {
          if ("layout-night/bottomsheet_program_info_0".equals(tag)) {
            return new BottomsheetProgramInfoBindingNightImpl(component, view);
          }
          if ("layout/bottomsheet_program_info_0".equals(tag)) {
            return new BottomsheetProgramInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_program_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGSAVEFILELAYOUT: {
          if ("layout/dailog_save_file_layout_0".equals(tag)) {
            return new DailogSaveFileLayoutBindingImpl(component, view);
          }
          if ("layout-night/dailog_save_file_layout_0".equals(tag)) {
            return new DailogSaveFileLayoutBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_save_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITORTHEME: {
          if ("layout/dialog_editor_theme_0".equals(tag)) {
            return new DialogEditorThemeBindingImpl(component, view);
          }
          if ("layout-night/dialog_editor_theme_0".equals(tag)) {
            return new DialogEditorThemeBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editor_theme is invalid. Received: " + tag);
        }
        // This layout has no plain `"layout/"` variant. A tag of
        // `"layout/dialog_material_rewardad_0"` matches neither branch and throws, so only night
        // and notnight inflations are bindable.
        case  LAYOUT_DIALOGMATERIALREWARDAD: {
          if ("layout-night/dialog_material_rewardad_0".equals(tag)) {
            return new DialogMaterialRewardadBindingNightImpl(component, view);
          }
          if ("layout-notnight/dialog_material_rewardad_0".equals(tag)) {
            return new DialogMaterialRewardadBindingNotnightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_material_rewardad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGPOST: {
          if ("layout/fragment_blogpost_0".equals(tag)) {
            return new FragmentBlogpostBindingImpl(component, view);
          }
          if ("layout-night/fragment_blogpost_0".equals(tag)) {
            return new FragmentBlogpostBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blogpost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODETAB: {
          if ("layout-night/fragment_code_tab_0".equals(tag)) {
            return new FragmentCodeTabBindingNightImpl(component, view);
          }
          if ("layout/fragment_code_tab_0".equals(tag)) {
            return new FragmentCodeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLAINTAB: {
          if ("layout-night/fragment_explain_tab_0".equals(tag)) {
            return new FragmentExplainTabBindingNightImpl(component, view);
          }
          if ("layout/fragment_explain_tab_0".equals(tag)) {
            return new FragmentExplainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explain_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-night/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingNightImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Four variants exist here: xlarge, night, default and xlarge-night. Each has its own
        // binding class, so a device that is both xlarge and in night mode gets the xlarge-night
        // class, not either single-qualifier one.
        case  LAYOUT_FRAGMENTMOREAPP: {
          if ("layout-xlarge/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingXlargeImpl(component, view);
          }
          if ("layout-night/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingNightImpl(component, view);
          }
          if ("layout/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingImpl(component, view);
          }
          if ("layout-xlarge-night/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingXlargeNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTPUTTAB: {
          if ("layout/fragment_output_tab_0".equals(tag)) {
            return new FragmentOutputTabBindingImpl(component, view);
          }
          if ("layout-night/fragment_output_tab_0".equals(tag)) {
            return new FragmentOutputTabBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_output_tab is invalid. Received: " + tag);
        }
        // Same four-way split as `fragment_more_app`, with the branches listed in a different
        // order; only the tag text decides the result.
        case  LAYOUT_ITEMAPPMATERIAL: {
          if ("layout/item_app_material_0".equals(tag)) {
            return new ItemAppMaterialBindingImpl(component, view);
          }
          if ("layout-xlarge/item_app_material_0".equals(tag)) {
            return new ItemAppMaterialBindingXlargeImpl(component, view);
          }
          if ("layout-xlarge-night/item_app_material_0".equals(tag)) {
            return new ItemAppMaterialBindingXlargeNightImpl(component, view);
          }
          if ("layout-night/item_app_material_0".equals(tag)) {
            return new ItemAppMaterialBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGPOSTLAYOUT: {
          if ("layout-xlarge/item_blogpost_layout_0".equals(tag)) {
            return new ItemBlogpostLayoutBindingXlargeImpl(component, view);
          }
          if ("layout/item_blogpost_layout_0".equals(tag)) {
            return new ItemBlogpostLayoutBindingImpl(component, view);
          }
          if ("layout-night/item_blogpost_layout_0".equals(tag)) {
            return new ItemBlogpostLayoutBindingNightImpl(component, view);
          }
          if ("layout-xlarge-night/item_blogpost_layout_0".equals(tag)) {
            return new ItemBlogpostLayoutBindingXlargeNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blogpost_layout is invalid. Received: " + tag);
        }
        // Four-variant case whose first branch is the combined xlarge-night qualifier; exact
        // matching means it never shadows the plain xlarge or night tags.
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout-xlarge-night/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingXlargeNightImpl(component, view);
          }
          if ("layout-xlarge/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingXlargeImpl(component, view);
          }
          if ("layout-night/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingNightImpl(component, view);
          }
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREAPP: {
          if ("layout-night/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBindingNightImpl(component, view);
          }
          if ("layout-xlarge-night/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBindingXlargeNightImpl(component, view);
          }
          if ("layout-xlarge/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBindingXlargeImpl(component, view);
          }
          if ("layout/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEEDLAYOUT: {
          if ("layout/item_newsfeed_layout_0".equals(tag)) {
            return new ItemNewsfeedLayoutBindingImpl(component, view);
          }
          if ("layout-night/item_newsfeed_layout_0".equals(tag)) {
            return new ItemNewsfeedLayoutBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newsfeed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICEPROGRAMCATEGORY: {
          if ("layout-xlarge/item_practice_program_category_0".equals(tag)) {
            return new ItemPracticeProgramCategoryBindingXlargeImpl(component, view);
          }
          if ("layout-night/item_practice_program_category_0".equals(tag)) {
            return new ItemPracticeProgramCategoryBindingNightImpl(component, view);
          }
          if ("layout/item_practice_program_category_0".equals(tag)) {
            return new ItemPracticeProgramCategoryBindingImpl(component, view);
          }
          if ("layout-xlarge-night/item_practice_program_category_0".equals(tag)) {
            return new ItemPracticeProgramCategoryBindingXlargeNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_program_category is invalid. Received: " + tag);
        }
        // Last of the 31 cases. A tag such as `"layout-xlarge/item_program_mst_0"` returns the
        // xlarge class, while a tag for a folder not listed, e.g. a landscape one, would throw.
        case  LAYOUT_ITEMPROGRAMMST: {
          if ("layout-xlarge/item_program_mst_0".equals(tag)) {
            return new ItemProgramMstBindingXlargeImpl(component, view);
          }
          if ("layout/item_program_mst_0".equals(tag)) {
            return new ItemProgramMstBindingImpl(component, view);
          }
          if ("layout-night/item_program_mst_0".equals(tag)) {
            return new ItemProgramMstBindingNightImpl(component, view);
          }
          if ("layout-xlarge-night/item_program_mst_0".equals(tag)) {
            return new ItemProgramMstBindingXlargeNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_mst is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when `localizedLayoutId` is 0, because every case either returns or throws.
    // Null signals that this mapper does not own the layout.
    return null;
  }

  /**
   * Array form of the lookup, taking several root views for one layout. No switch follows the tag
   * check, so this method returns null for every input. It still throws if a known layout's first
   * view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null here whether or not the layout id was known.
    return null;
  }

  /**
   * Reverse lookup from a binding tag string to its `R.layout` id, the inverse of the tag tests in
   * `getDataBinder`. Null and unrecognised tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Several tags share one result: `"layout/fragment_home_0"` and
    // `"layout-night/fragment_home_0"` both give `R.layout.fragment_home`. A missing key yields a
    // null `Integer`, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name using `InnerBrLookup`; for example, id 7 gives
   * `"mst"`.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id not in the table, such as 14 or any negative value,
    // and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers to consult alongside this one. The list always holds exactly one
   * entry, the base-adapters mapper from the data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; this class neither caches nor shares it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class. The table is built only when the class
   * is first used, on the first `convertBrIdToString` call, not when `DataBinderMapperImpl` loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the entries below, ids 0 through 13 inclusive, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is bound to `"_all"`. The named variables take ids 1 to 13 in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "blog");
      sKeys.put(2, "catName");
      sKeys.put(3, "error");
      sKeys.put(4, "errorMsg");
      sKeys.put(5, "explain");
      sKeys.put(6, "msg");
      sKeys.put(7, "mst");
      sKeys.put(8, "output");
      sKeys.put(9, "requestLeft");
      sKeys.put(10, "status");
      sKeys.put(11, "title");
      sKeys.put(12, "total_read_item");
      sKeys.put(13, "warning");
    }
  }

  /**
   * Holds the tag-to-layout-id table, initialised lazily on first use by `getLayoutId`, just as
   * `InnerBrLookup` is.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map receives 71 entries: one per qualifier variant of the 31 layouts. That count equals
     * the total number of tag strings tested in `getDataBinder`.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Keys follow the form `"<folder>/<layout name>_0"`, the same literals that the switch cases
      // compare. Changing one side without the other would make `getLayoutId` and `getDataBinder`
      // disagree about a tag.
      sKeys.put("layout-night/activity_app_material_layout_0", Integer.valueOf(R.layout.activity_app_material_layout));
      sKeys.put("layout/activity_app_material_layout_0", Integer.valueOf(R.layout.activity_app_material_layout));
      sKeys.put("layout/activity_dashboard_0", Integer.valueOf(R.layout.activity_dashboard));
      sKeys.put("layout-night/activity_examples_0", Integer.valueOf(R.layout.activity_examples));
      sKeys.put("layout/activity_examples_0", Integer.valueOf(R.layout.activity_examples));
      sKeys.put("layout-night/activity_interview_qa_0", Integer.valueOf(R.layout.activity_interview_qa));
      sKeys.put("layout/activity_interview_qa_0", Integer.valueOf(R.layout.activity_interview_qa));
      sKeys.put("layout/activity_kode_editor_0", Integer.valueOf(R.layout.activity_kode_editor));
      sKeys.put("layout/activity_program_list_0", Integer.valueOf(R.layout.activity_program_list));
      sKeys.put("layout-night/activity_program_list_0", Integer.valueOf(R.layout.activity_program_list));
      sKeys.put("layout-night/activity_program_view_0", Integer.valueOf(R.layout.activity_program_view));
      sKeys.put("layout/activity_program_view_0", Integer.valueOf(R.layout.activity_program_view));
      sKeys.put("layout/activity_splash_screen_0", Integer.valueOf(R.layout.activity_splash_screen));
      sKeys.put("layout-night/activity_splash_screen_0", Integer.valueOf(R.layout.activity_splash_screen));
      sKeys.put("layout-night/activity_topic_content_0", Integer.valueOf(R.layout.activity_topic_content));
      sKeys.put("layout/activity_topic_content_0", Integer.valueOf(R.layout.activity_topic_content));
      sKeys.put("layout-night/activity_tutorial_0", Integer.valueOf(R.layout.activity_tutorial));
      sKeys.put("layout/activity_tutorial_0", Integer.valueOf(R.layout.activity_tutorial));
      sKeys.put("layout/activity_web_view_0", Integer.valueOf(R.layout.activity_web_view));
      sKeys.put("layout/app_bar_main_0", Integer.valueOf(R.layout.app_bar_main));
      sKeys.put("layout-night/app_bar_main_0", Integer.valueOf(R.layout.app_bar_main));
      sKeys.put("layout/bottomsheet_code_output_0", Integer.valueOf(R.layout.bottomsheet_code_output));
      sKeys.put("layout-night/bottomsheet_program_info_0", Integer.valueOf(R.layout.bottomsheet_program_info));
      sKeys.put("layout/bottomsheet_program_info_0", Integer.valueOf(R.layout.bottomsheet_program_info));
      sKeys.put("layout/content_main_0", Integer.valueOf(R.layout.content_main));
      sKeys.put("layout/dailog_save_file_layout_0", Integer.valueOf(R.layout.dailog_save_file_layout));
      sKeys.put("layout-night/dailog_save_file_layout_0", Integer.valueOf(R.layout.dailog_save_file_layout));
      sKeys.put("layout/dialog_editor_theme_0", Integer.valueOf(R.layout.dialog_editor_theme));
      sKeys.put("layout-night/dialog_editor_theme_0", Integer.valueOf(R.layout.dialog_editor_theme));
      sKeys.put("layout-night/dialog_material_rewardad_0", Integer.valueOf(R.layout.dialog_material_rewardad));
      // Together with the night key above, these are the only two keys for this layout; there is
      // no default-folder key, matching its switch case.
      sKeys.put("layout-notnight/dialog_material_rewardad_0", Integer.valueOf(R.layout.dialog_material_rewardad));
      sKeys.put("layout/fragment_blogpost_0", Integer.valueOf(R.layout.fragment_blogpost));
      sKeys.put("layout-night/fragment_blogpost_0", Integer.valueOf(R.layout.fragment_blogpost));
      sKeys.put("layout-night/fragment_code_tab_0", Integer.valueOf(R.layout.fragment_code_tab));
      sKeys.put("layout/fragment_code_tab_0", Integer.valueOf(R.layout.fragment_code_tab));
      sKeys.put("layout-night/fragment_explain_tab_0", Integer.valueOf(R.layout.fragment_explain_tab));
      sKeys.put("layout/fragment_explain_tab_0", Integer.valueOf(R.layout.fragment_explain_tab));
      sKeys.put("layout-night/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      // Each four-variant layout contributes four keys, all mapping to the same resource id:
      // xlarge, night, default and xlarge-night.
      sKeys.put("layout-xlarge/fragment_more_app_0", Integer.valueOf(R.layout.fragment_more_app));
      sKeys.put("layout-night/fragment_more_app_0", Integer.valueOf(R.layout.fragment_more_app));
      sKeys.put("layout/fragment_more_app_0", Integer.valueOf(R.layout.fragment_more_app));
      sKeys.put("layout-xlarge-night/fragment_more_app_0", Integer.valueOf(R.layout.fragment_more_app));
      sKeys.put("layout/fragment_output_tab_0", Integer.valueOf(R.layout.fragment_output_tab));
      sKeys.put("layout-night/fragment_output_tab_0", Integer.valueOf(R.layout.fragment_output_tab));
      sKeys.put("layout/item_app_material_0", Integer.valueOf(R.layout.item_app_material));
      sKeys.put("layout-xlarge/item_app_material_0", Integer.valueOf(R.layout.item_app_material));
      sKeys.put("layout-xlarge-night/item_app_material_0", Integer.valueOf(R.layout.item_app_material));
      sKeys.put("layout-night/item_app_material_0", Integer.valueOf(R.layout.item_app_material));
      sKeys.put("layout-xlarge/item_blogpost_layout_0", Integer.valueOf(R.layout.item_blogpost_layout));
      sKeys.put("layout/item_blogpost_layout_0", Integer.valueOf(R.layout.item_blogpost_layout));
      sKeys.put("layout-night/item_blogpost_layout_0", Integer.valueOf(R.layout.item_blogpost_layout));
      sKeys.put("layout-xlarge-night/item_blogpost_layout_0", Integer.valueOf(R.layout.item_blogpost_layout));
      sKeys.put("layout-xlarge-night/item_home_category_0", Integer.valueOf(R.layout.item_home_category));
      sKeys.put("layout-xlarge/item_home_category_0", Integer.valueOf(R.layout.item_home_category));
      sKeys.put("layout-night/item_home_category_0", Integer.valueOf(R.layout.item_home_category));
      sKeys.put("layout/item_home_category_0", Integer.valueOf(R.layout.item_home_category));
      sKeys.put("layout-night/item_more_app_0", Integer.valueOf(R.layout.item_more_app));
      sKeys.put("layout-xlarge-night/item_more_app_0", Integer.valueOf(R.layout.item_more_app));
      sKeys.put("layout-xlarge/item_more_app_0", Integer.valueOf(R.layout.item_more_app));
      sKeys.put("layout/item_more_app_0", Integer.valueOf(R.layout.item_more_app));
      sKeys.put("layout/item_newsfeed_layout_0", Integer.valueOf(R.layout.item_newsfeed_layout));
      sKeys.put("layout-night/item_newsfeed_layout_0", Integer.valueOf(R.layout.item_newsfeed_layout));
      sKeys.put("layout-xlarge/item_practice_program_category_0", Integer.valueOf(R.layout.item_practice_program_category));
      sKeys.put("layout-night/item_practice_program_category_0", Integer.valueOf(R.layout.item_practice_program_category));
      sKeys.put("layout/item_practice_program_category_0", Integer.valueOf(R.layout.item_practice_program_category));
      sKeys.put("layout-xlarge-night/item_practice_program_category_0", Integer.valueOf(R.layout.item_practice_program_category));
      sKeys.put("layout-xlarge/item_program_mst_0", Integer.valueOf(R.layout.item_program_mst));
      sKeys.put("layout/item_program_mst_0", Integer.valueOf(R.layout.item_program_mst));
      sKeys.put("layout-night/item_program_mst_0", Integer.valueOf(R.layout.item_program_mst));
      // Final entry; the last four keys all resolve to `R.layout.item_program_mst`, mirroring the
      // four branches of code 31.
      sKeys.put("layout-xlarge-night/item_program_mst_0", Integer.valueOf(R.layout.item_program_mst));
    }
  }
}
