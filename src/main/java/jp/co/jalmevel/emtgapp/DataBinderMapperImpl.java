/*
 * Maps Android layout resource ids to data binding classes for sixty layouts. A static
 * SparseIntArray turns each resource id into a local index from 1 to 60. getDataBinder switches on
 * that index and builds the matching binding around a view, but only if the view's tag is the
 * exact string for that same layout. An id missing from the table gives index 0, and both
 * getDataBinder overloads answer that with null instead of throwing. The static initializer fills
 * the table completely before any lookup can run. collectDependencies names the data binding
 * library's base adapters mapper as a dependency of this one.
 */
package jp.co.jalmevel.emtgapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

import app.ui.view.data.binding.ActivityMainBinding;
import app.ui.view.data.binding.ActivityMovieFullScreenBinding;
import app.ui.view.data.binding.ActivityPhotoDetailFullscreenBinding;
import app.ui.view.data.binding.ActivityShowPushNotificationBinding;
import app.ui.view.data.binding.ActivityTicketModalBinding;
import app.ui.view.data.binding.BlogContentHeaderLayoutBinding;
import app.ui.view.data.binding.BlogContentLayoutBinding;
import app.ui.view.data.binding.BlogHeaderLayoutBinding;
import app.ui.view.data.binding.BlogHeaderSortCategoryListItemBinding;
import app.ui.view.data.binding.BlogHeaderSortCategoryListLayoutBinding;
import app.ui.view.data.binding.DummyContentLayoutBinding;
import app.ui.view.data.binding.FragmentEmtgWebViewBinding;
import app.ui.view.data.binding.FragmentLoopViewPageBinding;
import app.ui.view.data.binding.FragmentMainContainerBinding;
import app.ui.view.data.binding.FragmentModalTicketWebViewBinding;
import app.ui.view.data.binding.FragmentMovieFullScreenBinding;
import app.ui.view.data.binding.FragmentMyPageBinding;
import app.ui.view.data.binding.FragmentQrLayoutBinding;
import app.ui.view.data.binding.FragmentRecyclerBaseLayoutBinding;
import app.ui.view.data.binding.FragmentRecyclerMenuListBinding;
import app.ui.view.data.binding.FragmentRedirectWebViewBinding;
import app.ui.view.data.binding.FragmentSplashBinding;
import app.ui.view.data.binding.FragmentWebViewBinding;
import app.ui.view.data.binding.HomeDummyVerticalContentLayoutBinding;
import app.ui.view.data.binding.HomeHeaderLayoutBinding;
import app.ui.view.data.binding.HomeMediumBannerContentLayoutBinding;
import app.ui.view.data.binding.HomeMovieContentLayoutBinding;
import app.ui.view.data.binding.HomeNextLiveBannerContentLayoutBinding;
import app.ui.view.data.binding.HomeSampleContentLayoutBinding;
import app.ui.view.data.binding.HomeShowIconContentLayoutBinding;
import app.ui.view.data.binding.HomeVerticalContentLayoutBinding;
import app.ui.view.data.binding.MediaContentLayoutBinding;
import app.ui.view.data.binding.MenuHeaderItemViewBinding;
import app.ui.view.data.binding.MenuListDividerLayoutBinding;
import app.ui.view.data.binding.MenuListLinkItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListLinkItemRightLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemRightLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemViewBinding;
import app.ui.view.data.binding.MenuListOtherItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListOtherItemMiddleLayoutBinding;
import app.ui.view.data.binding.MenuListOtherItemRightLayoutBinding;
import app.ui.view.data.binding.NewsContentLayoutBinding;
import app.ui.view.data.binding.PhotoContentDetailLayoutBinding;
import app.ui.view.data.binding.PhotoContentPrimaryLayoutBinding;
import app.ui.view.data.binding.PhotoContentSecondaryLayoutBinding;
import app.ui.view.data.binding.PhotoDetailFullscreenContentBinding;
import app.ui.view.data.binding.PhotoDetailFullscreenLayoutBinding;
import app.ui.view.data.binding.PhotoDetailNormalContentLayoutBinding;
import app.ui.view.data.binding.PhotoDetailVerticalContentLayoutBinding;
import app.ui.view.data.binding.PhotoThumbnailLayoutBinding;
import app.ui.view.data.binding.RadioContentLayoutBinding;
import app.ui.view.data.binding.ShowsContentLayoutBinding;
import app.ui.view.data.binding.ThumbnailLayoutBinding;
import app.ui.view.data.binding.VideoContentLayoutBinding;
import app.ui.view.data.binding.VideosContentLayoutBinding;
import app.ui.view.data.binding.ViewCircleProgressBinding;
import app.ui.view.data.binding.ViewCustomButtonBinding;
import app.ui.view.data.binding.ViewMovieFragmentToolBarBinding;
import app.ui.view.data.binding.ViewWebFragmentToolBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup reads only the static table and constants, so all
 * instances behave identically. To add a layout, make three matching edits: a new positive
 * constant, a put in the static block and a case in the single-view getDataBinder. If any one is
 * left out, that layout resolves to null or can never be reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Does no work; the lookup table belongs to the class and is built once when the class is
     * initialized, not once per instance.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds a new one-element list on every call, holding a fresh instance of the data binding
     * library's base adapters mapper. The data binding framework treats the returned mappers as
     * dependencies of this mapper. Layout ids are still answered here only for the sixty layouts
     * in layoutIds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added next; adding more would only make the
        // ArrayList grow past that initial size.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The name must be fully qualified because that library class has the same simple name,
        // DataBinderMapperImpl, as this class. An import of it would clash with the declaring
        // class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Callers receive a mutable list, but since each call creates its own, a caller that
        // changes it cannot affect what later calls return.
        return result;
    }

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get(int) returns 0 for a key that
     * was never put, and getDataBinder reads 0 as "not a layout of this mapper". A layout mapped
     * to 0 could never reach its case. The values run 1 to 60 in alphabetical order of layout
     * name. They only need to be distinct and positive, and each must match exactly one case label
     * in the switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYMOVIEFULLSCREEN = 2;
    private static final int LAYOUT_ACTIVITYPHOTODETAILFULLSCREEN = 3;
    private static final int LAYOUT_ACTIVITYSHOWPUSHNOTIFICATION = 4;
    private static final int LAYOUT_ACTIVITYTICKETMODAL = 5;
    private static final int LAYOUT_BLOGCONTENTHEADERLAYOUT = 6;
    private static final int LAYOUT_BLOGCONTENTLAYOUT = 7;
    private static final int LAYOUT_BLOGHEADERLAYOUT = 8;
    private static final int LAYOUT_BLOGHEADERSORTCATEGORYLISTITEM = 9;
    private static final int LAYOUT_BLOGHEADERSORTCATEGORYLISTLAYOUT = 10;
    private static final int LAYOUT_DUMMYCONTENTLAYOUT = 11;
    private static final int LAYOUT_FRAGMENTEMTGWEBVIEW = 12;
    private static final int LAYOUT_FRAGMENTLOOPVIEWPAGE = 13;
    private static final int LAYOUT_FRAGMENTMAINCONTAINER = 14;
    private static final int LAYOUT_FRAGMENTMODALTICKETWEBVIEW = 15;
    private static final int LAYOUT_FRAGMENTMOVIEFULLSCREEN = 16;
    private static final int LAYOUT_FRAGMENTMYPAGE = 17;
    private static final int LAYOUT_FRAGMENTQRLAYOUT = 18;
    private static final int LAYOUT_FRAGMENTRECYCLERBASELAYOUT = 19;
    private static final int LAYOUT_FRAGMENTRECYCLERMENULIST = 20;
    private static final int LAYOUT_FRAGMENTREDIRECTWEBVIEW = 21;
    private static final int LAYOUT_FRAGMENTSPLASH = 22;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 23;
    private static final int LAYOUT_HOMEDUMMYVERTICALCONTENTLAYOUT = 24;
    private static final int LAYOUT_HOMEHEADERLAYOUT = 25;
    private static final int LAYOUT_HOMEMEDIUMBANNERCONTENTLAYOUT = 26;
    private static final int LAYOUT_HOMEMOVIECONTENTLAYOUT = 27;
    private static final int LAYOUT_HOMENEXTLIVEBANNERCONTENTLAYOUT = 28;
    private static final int LAYOUT_HOMESAMPLECONTENTLAYOUT = 29;
    private static final int LAYOUT_HOMESHOWICONCONTENTLAYOUT = 30;
    private static final int LAYOUT_HOMEVERTICALCONTENTLAYOUT = 31;
    private static final int LAYOUT_MEDIACONTENTLAYOUT = 32;
    private static final int LAYOUT_MENUHEADERITEMVIEW = 33;
    private static final int LAYOUT_MENULISTDIVIDERLAYOUT = 34;
    private static final int LAYOUT_MENULISTLINKITEMLEFTLAYOUT = 35;
    private static final int LAYOUT_MENULISTLINKITEMRIGHTLAYOUT = 36;
    private static final int LAYOUT_MENULISTMAINITEMLEFTLAYOUT = 37;
    private static final int LAYOUT_MENULISTMAINITEMRIGHTLAYOUT = 38;
    private static final int LAYOUT_MENULISTMAINITEMVIEW = 39;
    private static final int LAYOUT_MENULISTOTHERITEMLEFTLAYOUT = 40;
    private static final int LAYOUT_MENULISTOTHERITEMMIDDLELAYOUT = 41;
    private static final int LAYOUT_MENULISTOTHERITEMRIGHTLAYOUT = 42;
    private static final int LAYOUT_NEWSCONTENTLAYOUT = 43;
    private static final int LAYOUT_PHOTOCONTENTDETAILLAYOUT = 44;
    private static final int LAYOUT_PHOTOCONTENTPRIMARYLAYOUT = 45;
    private static final int LAYOUT_PHOTOCONTENTSECONDARYLAYOUT = 46;
    private static final int LAYOUT_PHOTODETAILFULLSCREENCONTENT = 47;
    private static final int LAYOUT_PHOTODETAILFULLSCREENLAYOUT = 48;
    private static final int LAYOUT_PHOTODETAILNORMALCONTENTLAYOUT = 49;
    private static final int LAYOUT_PHOTODETAILVERTICALCONTENTLAYOUT = 50;
    private static final int LAYOUT_PHOTOTHUMBNAILLAYOUT = 51;
    private static final int LAYOUT_RADIOCONTENTLAYOUT = 52;
    private static final int LAYOUT_SHOWSCONTENTLAYOUT = 53;
    private static final int LAYOUT_THUMBNAILLAYOUT = 54;
    private static final int LAYOUT_VIDEOCONTENTLAYOUT = 55;
    private static final int LAYOUT_VIDEOSCONTENTLAYOUT = 56;
    private static final int LAYOUT_VIEWCIRCLEPROGRESS = 57;
    private static final int LAYOUT_VIEWCUSTOMBUTTON = 58;
    private static final int LAYOUT_VIEWMOVIEFRAGMENTTOOLBAR = 59;
    /**
     * The highest index, 60, is also the number of layouts and the initial capacity given to
     * layoutIds. A new layout would take 61 and needs its own put and case.
     */
    private static final int LAYOUT_VIEWWEBFRAGMENTTOOLBAR = 60;

    // Maps layout resource ids to the local layout indices above.
    public static final SparseIntArray layoutIds = new SparseIntArray(60);

    /**
     * Runs once during class initialization, before any method of the class can read layoutIds, so
     * getDataBinder never sees a partly filled table. Each put is keyed by an R.layout id. If two
     * puts ever used the same key, the later one would silently replace the earlier value and one
     * layout would lose its binding.
     */
    static
    {
        // Example: R.layout.activity_main is stored with value 1. A call to getDataBinder with
        // that id therefore reaches the LAYOUT_ACTIVITYMAIN case. A resource id never put here
        // reads back as 0, and the method returns null.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_movie_full_screen, LAYOUT_ACTIVITYMOVIEFULLSCREEN);
        layoutIds.put(R.layout.activity_photo_detail_fullscreen, LAYOUT_ACTIVITYPHOTODETAILFULLSCREEN);
        layoutIds.put(R.layout.activity_show_push_notification, LAYOUT_ACTIVITYSHOWPUSHNOTIFICATION);
        layoutIds.put(R.layout.activity_ticket_modal, LAYOUT_ACTIVITYTICKETMODAL);
        layoutIds.put(R.layout.blog_content_header_layout, LAYOUT_BLOGCONTENTHEADERLAYOUT);
        layoutIds.put(R.layout.blog_content_layout, LAYOUT_BLOGCONTENTLAYOUT);
        layoutIds.put(R.layout.blog_header_layout, LAYOUT_BLOGHEADERLAYOUT);
        layoutIds.put(R.layout.blog_header_sort_category_list_item, LAYOUT_BLOGHEADERSORTCATEGORYLISTITEM);
        layoutIds.put(R.layout.blog_header_sort_category_list_layout, LAYOUT_BLOGHEADERSORTCATEGORYLISTLAYOUT);
        layoutIds.put(R.layout.dummy_content_layout, LAYOUT_DUMMYCONTENTLAYOUT);
        layoutIds.put(R.layout.fragment_emtg_web_view, LAYOUT_FRAGMENTEMTGWEBVIEW);
        layoutIds.put(R.layout.fragment_loop_view_page, LAYOUT_FRAGMENTLOOPVIEWPAGE);
        layoutIds.put(R.layout.fragment_main_container, LAYOUT_FRAGMENTMAINCONTAINER);
        layoutIds.put(R.layout.fragment_modal_ticket_web_view, LAYOUT_FRAGMENTMODALTICKETWEBVIEW);
        layoutIds.put(R.layout.fragment_movie_full_screen, LAYOUT_FRAGMENTMOVIEFULLSCREEN);
        layoutIds.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
        layoutIds.put(R.layout.fragment_qr_layout, LAYOUT_FRAGMENTQRLAYOUT);
        layoutIds.put(R.layout.fragment_recycler_base_layout, LAYOUT_FRAGMENTRECYCLERBASELAYOUT);
        layoutIds.put(R.layout.fragment_recycler_menu_list, LAYOUT_FRAGMENTRECYCLERMENULIST);
        layoutIds.put(R.layout.fragment_redirect_web_view, LAYOUT_FRAGMENTREDIRECTWEBVIEW);
        layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        layoutIds.put(R.layout.home_dummy_vertical_content_layout, LAYOUT_HOMEDUMMYVERTICALCONTENTLAYOUT);
        layoutIds.put(R.layout.home_header_layout, LAYOUT_HOMEHEADERLAYOUT);
        layoutIds.put(R.layout.home_medium_banner_content_layout, LAYOUT_HOMEMEDIUMBANNERCONTENTLAYOUT);
        layoutIds.put(R.layout.home_movie_content_layout, LAYOUT_HOMEMOVIECONTENTLAYOUT);
        layoutIds.put(R.layout.home_next_live_banner_content_layout, LAYOUT_HOMENEXTLIVEBANNERCONTENTLAYOUT);
        layoutIds.put(R.layout.home_sample_content_layout, LAYOUT_HOMESAMPLECONTENTLAYOUT);
        layoutIds.put(R.layout.home_show_icon_content_layout, LAYOUT_HOMESHOWICONCONTENTLAYOUT);
        layoutIds.put(R.layout.home_vertical_content_layout, LAYOUT_HOMEVERTICALCONTENTLAYOUT);
        layoutIds.put(R.layout.media_content_layout, LAYOUT_MEDIACONTENTLAYOUT);
        layoutIds.put(R.layout.menu_header_item_view, LAYOUT_MENUHEADERITEMVIEW);
        layoutIds.put(R.layout.menu_list_divider_layout, LAYOUT_MENULISTDIVIDERLAYOUT);
        layoutIds.put(R.layout.menu_list_link_item_left_layout, LAYOUT_MENULISTLINKITEMLEFTLAYOUT);
        layoutIds.put(R.layout.menu_list_link_item_right_layout, LAYOUT_MENULISTLINKITEMRIGHTLAYOUT);
        layoutIds.put(R.layout.menu_list_main_item_left_layout, LAYOUT_MENULISTMAINITEMLEFTLAYOUT);
        layoutIds.put(R.layout.menu_list_main_item_right_layout, LAYOUT_MENULISTMAINITEMRIGHTLAYOUT);
        layoutIds.put(R.layout.menu_list_main_item_view, LAYOUT_MENULISTMAINITEMVIEW);
        layoutIds.put(R.layout.menu_list_other_item_left_layout, LAYOUT_MENULISTOTHERITEMLEFTLAYOUT);
        layoutIds.put(R.layout.menu_list_other_item_middle_layout, LAYOUT_MENULISTOTHERITEMMIDDLELAYOUT);
        layoutIds.put(R.layout.menu_list_other_item_right_layout, LAYOUT_MENULISTOTHERITEMRIGHTLAYOUT);
        layoutIds.put(R.layout.news_content_layout, LAYOUT_NEWSCONTENTLAYOUT);
        layoutIds.put(R.layout.photo_content_detail_layout, LAYOUT_PHOTOCONTENTDETAILLAYOUT);
        layoutIds.put(R.layout.photo_content_primary_layout, LAYOUT_PHOTOCONTENTPRIMARYLAYOUT);
        layoutIds.put(R.layout.photo_content_secondary_layout, LAYOUT_PHOTOCONTENTSECONDARYLAYOUT);
        layoutIds.put(R.layout.photo_detail_fullscreen_content, LAYOUT_PHOTODETAILFULLSCREENCONTENT);
        layoutIds.put(R.layout.photo_detail_fullscreen_layout, LAYOUT_PHOTODETAILFULLSCREENLAYOUT);
        layoutIds.put(R.layout.photo_detail_normal_content_layout, LAYOUT_PHOTODETAILNORMALCONTENTLAYOUT);
        layoutIds.put(R.layout.photo_detail_vertical_content_layout, LAYOUT_PHOTODETAILVERTICALCONTENTLAYOUT);
        layoutIds.put(R.layout.photo_thumbnail_layout, LAYOUT_PHOTOTHUMBNAILLAYOUT);
        layoutIds.put(R.layout.radio_content_layout, LAYOUT_RADIOCONTENTLAYOUT);
        layoutIds.put(R.layout.shows_content_layout, LAYOUT_SHOWSCONTENTLAYOUT);
        layoutIds.put(R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
        layoutIds.put(R.layout.video_content_layout, LAYOUT_VIDEOCONTENTLAYOUT);
        layoutIds.put(R.layout.videos_content_layout, LAYOUT_VIDEOSCONTENTLAYOUT);
        layoutIds.put(R.layout.view_circle_progress, LAYOUT_VIEWCIRCLEPROGRESS);
        layoutIds.put(R.layout.view_custom_button, LAYOUT_VIEWCUSTOMBUTTON);
        layoutIds.put(R.layout.view_movie_fragment_tool_bar, LAYOUT_VIEWMOVIEFRAGMENTTOOLBAR);
        // This is the sixtieth entry, which fills the initial capacity exactly. SparseIntArray
        // grows when more keys are put, so the constructor argument only presizes the arrays and
        // limits nothing.
        layoutIds.put(R.layout.view_web_fragment_tool_bar, LAYOUT_VIEWWEBFRAGMENTTOOLBAR);
    }

    /**
     * Resolves a binding for one root view in three steps: translate the resource id to a local
     * index, require a non-null view tag, then compare that tag with the exact string expected for
     * the layout before constructing the binding. A successful call returns a new binding object.
     * An unmapped id returns null. A missing tag throws RuntimeException, and a tag that does not
     * match throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layoutId that was never put, get returns 0 rather than throwing. That default is
        // why the test below can separate mapped from unmapped ids without a separate contains
        // check.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only mapped layouts go on. An unmapped id skips the tag check, so even a view with no
        // tag gets null rather than an exception in that case.
        if(localizedLayoutId > 0) {
            // The tag is read once into a final local and reused by whichever case runs, so the
            // null check and the string comparison look at the same object.
            final Object tag = view.getTag();
            // This check comes before the switch, so a mapped layout with a null tag always fails
            // here with RuntimeException. It never reaches the per-layout IllegalArgumentException
            // below.
            if(tag == null) {
                // Unlike the per-layout messages, this one names neither the layout nor the id.
                // The layoutId argument is the value to check when debugging this failure.
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends in a return or a throw, so control never falls through into the next
            // case; any new case needs the same shape. With the table as filled in the static
            // block, each index 1 to 60 has a case, so a mapped index never leaves the switch
            // normally.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN:
                    // The literal is the receiver of equals, so the comparison runs on a String. A
                    // tag of another type, or any other string, just fails the match and does not
                    // throw here. Matching is exact: the whole "layout/…_0" string must be equal,
                    // not a prefix or suffix of it.
                    if ("layout/activity_main_0".equals(tag)) {
                        // Constructs a new binding on every call, with no cache. Calling twice for
                        // the same view and id yields two distinct binding objects.
                        return new ActivityMainBinding(component, view);
                    }
                    // The message carries the layout name and the tag received. Example: a view
                    // tagged "layout/fragment_splash_0" passed with R.layout.activity_main reaches
                    // this throw, and the message reports that splash tag under activity_main.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                // activity_movie_full_screen (index 2) and fragment_movie_full_screen (index 16)
                // have separate indices and tags. A view from one, paired with the other's
                // resource id, fails the tag check and throws.
                case  LAYOUT_ACTIVITYMOVIEFULLSCREEN:
                    if ("layout/activity_movie_full_screen_0".equals(tag)) {
                        return new ActivityMovieFullScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_full_screen is invalid. Received: " + tag);
                // activity_photo_detail_fullscreen (index 3) is separate from
                // photo_detail_fullscreen_layout (48) and photo_detail_fullscreen_content (47).
                // Each of the three has its own tag string and binding class.
                case  LAYOUT_ACTIVITYPHOTODETAILFULLSCREEN:
                    if ("layout/activity_photo_detail_fullscreen_0".equals(tag)) {
                        return new ActivityPhotoDetailFullscreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_detail_fullscreen is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSHOWPUSHNOTIFICATION:
                    if ("layout/activity_show_push_notification_0".equals(tag)) {
                        return new ActivityShowPushNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_push_notification is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYTICKETMODAL:
                    if ("layout/activity_ticket_modal_0".equals(tag)) {
                        return new ActivityTicketModalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ticket_modal is invalid. Received: " + tag);
                case  LAYOUT_BLOGCONTENTHEADERLAYOUT:
                    if ("layout/blog_content_header_layout_0".equals(tag)) {
                        return new BlogContentHeaderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blog_content_header_layout is invalid. Received: " + tag);
                case  LAYOUT_BLOGCONTENTLAYOUT:
                    if ("layout/blog_content_layout_0".equals(tag)) {
                        return new BlogContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blog_content_layout is invalid. Received: " + tag);
                case  LAYOUT_BLOGHEADERLAYOUT:
                    if ("layout/blog_header_layout_0".equals(tag)) {
                        return new BlogHeaderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blog_header_layout is invalid. Received: " + tag);
                // blog_header_sort_category_list_item (9) and
                // blog_header_sort_category_list_layout (10) differ only in their last word. The
                // exact-equality tag check still tells them apart, so the item tag does not
                // satisfy this case.
                case  LAYOUT_BLOGHEADERSORTCATEGORYLISTITEM:
                    if ("layout/blog_header_sort_category_list_item_0".equals(tag)) {
                        return new BlogHeaderSortCategoryListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blog_header_sort_category_list_item is invalid. Received: " + tag);
                case  LAYOUT_BLOGHEADERSORTCATEGORYLISTLAYOUT:
                    if ("layout/blog_header_sort_category_list_layout_0".equals(tag)) {
                        return new BlogHeaderSortCategoryListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blog_header_sort_category_list_layout is invalid. Received: " + tag);
                case  LAYOUT_DUMMYCONTENTLAYOUT:
                    if ("layout/dummy_content_layout_0".equals(tag)) {
                        return new DummyContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dummy_content_layout is invalid. Received: " + tag);
                // Index 12. Like every case, it accepts only the tag built from its own layout
                // name. A view tagged "layout/fragment_web_view_0" arriving here throws, even
                // though that layout is mapped too (index 23).
                case  LAYOUT_FRAGMENTEMTGWEBVIEW:
                    if ("layout/fragment_emtg_web_view_0".equals(tag)) {
                        return new FragmentEmtgWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_emtg_web_view is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTLOOPVIEWPAGE:
                    if ("layout/fragment_loop_view_page_0".equals(tag)) {
                        return new FragmentLoopViewPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loop_view_page is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMAINCONTAINER:
                    if ("layout/fragment_main_container_0".equals(tag)) {
                        return new FragmentMainContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_container is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMODALTICKETWEBVIEW:
                    if ("layout/fragment_modal_ticket_web_view_0".equals(tag)) {
                        return new FragmentModalTicketWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_modal_ticket_web_view is invalid. Received: " + tag);
                // Index 16. It builds FragmentMovieFullScreenBinding, not the activity binding of
                // index 2, even though both layouts end in movie_full_screen.
                case  LAYOUT_FRAGMENTMOVIEFULLSCREEN:
                    if ("layout/fragment_movie_full_screen_0".equals(tag)) {
                        return new FragmentMovieFullScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_movie_full_screen is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMYPAGE:
                    if ("layout/fragment_my_page_0".equals(tag)) {
                        return new FragmentMyPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTQRLAYOUT:
                    if ("layout/fragment_qr_layout_0".equals(tag)) {
                        return new FragmentQrLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_layout is invalid. Received: " + tag);
                // fragment_recycler_base_layout (19) and fragment_recycler_menu_list (20) are
                // separate entries. Each is checked only against its own tag, so one layout's root
                // view cannot be bound with the other's id.
                case  LAYOUT_FRAGMENTRECYCLERBASELAYOUT:
                    if ("layout/fragment_recycler_base_layout_0".equals(tag)) {
                        return new FragmentRecyclerBaseLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recycler_base_layout is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTRECYCLERMENULIST:
                    if ("layout/fragment_recycler_menu_list_0".equals(tag)) {
                        return new FragmentRecyclerMenuListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recycler_menu_list is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTREDIRECTWEBVIEW:
                    if ("layout/fragment_redirect_web_view_0".equals(tag)) {
                        return new FragmentRedirectWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_redirect_web_view is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTSPLASH:
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTWEBVIEW:
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                // home_dummy_vertical_content_layout (24) and home_vertical_content_layout (31)
                // share most of their name. Because the comparison needs the whole string, neither
                // tag is accepted by the other's case.
                case  LAYOUT_HOMEDUMMYVERTICALCONTENTLAYOUT:
                    if ("layout/home_dummy_vertical_content_layout_0".equals(tag)) {
                        return new HomeDummyVerticalContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dummy_vertical_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMEHEADERLAYOUT:
                    if ("layout/home_header_layout_0".equals(tag)) {
                        return new HomeHeaderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMEMEDIUMBANNERCONTENTLAYOUT:
                    if ("layout/home_medium_banner_content_layout_0".equals(tag)) {
                        return new HomeMediumBannerContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_medium_banner_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMEMOVIECONTENTLAYOUT:
                    if ("layout/home_movie_content_layout_0".equals(tag)) {
                        return new HomeMovieContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_movie_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMENEXTLIVEBANNERCONTENTLAYOUT:
                    if ("layout/home_next_live_banner_content_layout_0".equals(tag)) {
                        return new HomeNextLiveBannerContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_next_live_banner_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMESAMPLECONTENTLAYOUT:
                    if ("layout/home_sample_content_layout_0".equals(tag)) {
                        return new HomeSampleContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_sample_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMESHOWICONCONTENTLAYOUT:
                    if ("layout/home_show_icon_content_layout_0".equals(tag)) {
                        return new HomeShowIconContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_show_icon_content_layout is invalid. Received: " + tag);
                case  LAYOUT_HOMEVERTICALCONTENTLAYOUT:
                    if ("layout/home_vertical_content_layout_0".equals(tag)) {
                        return new HomeVerticalContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_vertical_content_layout is invalid. Received: " + tag);
                case  LAYOUT_MEDIACONTENTLAYOUT:
                    if ("layout/media_content_layout_0".equals(tag)) {
                        return new MediaContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for media_content_layout is invalid. Received: " + tag);
                // The menu layouts run from index 33 to 42. Each left, middle, right or view
                // variant has its own tag and binding class, so a binding for one variant is never
                // built from another variant's view.
                case  LAYOUT_MENUHEADERITEMVIEW:
                    if ("layout/menu_header_item_view_0".equals(tag)) {
                        return new MenuHeaderItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_header_item_view is invalid. Received: " + tag);
                case  LAYOUT_MENULISTDIVIDERLAYOUT:
                    if ("layout/menu_list_divider_layout_0".equals(tag)) {
                        return new MenuListDividerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_divider_layout is invalid. Received: " + tag);
                case  LAYOUT_MENULISTLINKITEMLEFTLAYOUT:
                    if ("layout/menu_list_link_item_left_layout_0".equals(tag)) {
                        return new MenuListLinkItemLeftLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_link_item_left_layout is invalid. Received: " + tag);
                case  LAYOUT_MENULISTLINKITEMRIGHTLAYOUT:
                    if ("layout/menu_list_link_item_right_layout_0".equals(tag)) {
                        return new MenuListLinkItemRightLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_link_item_right_layout is invalid. Received: " + tag);
                case  LAYOUT_MENULISTMAINITEMLEFTLAYOUT:
                    if ("layout/menu_list_main_item_left_layout_0".equals(tag)) {
                        return new MenuListMainItemLeftLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_main_item_left_layout is invalid. Received: " + tag);
                case  LAYOUT_MENULISTMAINITEMRIGHTLAYOUT:
                    if ("layout/menu_list_main_item_right_layout_0".equals(tag)) {
                        return new MenuListMainItemRightLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_main_item_right_layout is invalid. Received: " + tag);
                // menu_list_main_item_view (39) is a separate layout from the main item left (37)
                // and right (38) layouts. It returns MenuListMainItemViewBinding only for its own
                // tag.
                case  LAYOUT_MENULISTMAINITEMVIEW:
                    if ("layout/menu_list_main_item_view_0".equals(tag)) {
                        return new MenuListMainItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_main_item_view is invalid. Received: " + tag);
                case  LAYOUT_MENULISTOTHERITEMLEFTLAYOUT:
                    if ("layout/menu_list_other_item_left_layout_0".equals(tag)) {
                        return new MenuListOtherItemLeftLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_other_item_left_layout is invalid. Received: " + tag);
                // The middle variant, index 41, sits between left (40) and right (42). Each of the
                // three is its own entry with an exact tag match.
                case  LAYOUT_MENULISTOTHERITEMMIDDLELAYOUT:
                    if ("layout/menu_list_other_item_middle_layout_0".equals(tag)) {
                        return new MenuListOtherItemMiddleLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_other_item_middle_layout is invalid. Received: " + tag);
                case  LAYOUT_MENULISTOTHERITEMRIGHTLAYOUT:
                    if ("layout/menu_list_other_item_right_layout_0".equals(tag)) {
                        return new MenuListOtherItemRightLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_other_item_right_layout is invalid. Received: " + tag);
                case  LAYOUT_NEWSCONTENTLAYOUT:
                    if ("layout/news_content_layout_0".equals(tag)) {
                        return new NewsContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_content_layout is invalid. Received: " + tag);
                case  LAYOUT_PHOTOCONTENTDETAILLAYOUT:
                    if ("layout/photo_content_detail_layout_0".equals(tag)) {
                        return new PhotoContentDetailLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_content_detail_layout is invalid. Received: " + tag);
                case  LAYOUT_PHOTOCONTENTPRIMARYLAYOUT:
                    if ("layout/photo_content_primary_layout_0".equals(tag)) {
                        return new PhotoContentPrimaryLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_content_primary_layout is invalid. Received: " + tag);
                case  LAYOUT_PHOTOCONTENTSECONDARYLAYOUT:
                    if ("layout/photo_content_secondary_layout_0".equals(tag)) {
                        return new PhotoContentSecondaryLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_content_secondary_layout is invalid. Received: " + tag);
                // photo_detail_fullscreen_content (47) and photo_detail_fullscreen_layout (48)
                // differ only in their suffix. Exact matching keeps
                // "layout/photo_detail_fullscreen_layout_0" out of this case, and it throws here.
                case  LAYOUT_PHOTODETAILFULLSCREENCONTENT:
                    if ("layout/photo_detail_fullscreen_content_0".equals(tag)) {
                        return new PhotoDetailFullscreenContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_detail_fullscreen_content is invalid. Received: " + tag);
                case  LAYOUT_PHOTODETAILFULLSCREENLAYOUT:
                    if ("layout/photo_detail_fullscreen_layout_0".equals(tag)) {
                        return new PhotoDetailFullscreenLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_detail_fullscreen_layout is invalid. Received: " + tag);
                case  LAYOUT_PHOTODETAILNORMALCONTENTLAYOUT:
                    if ("layout/photo_detail_normal_content_layout_0".equals(tag)) {
                        return new PhotoDetailNormalContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_detail_normal_content_layout is invalid. Received: " + tag);
                case  LAYOUT_PHOTODETAILVERTICALCONTENTLAYOUT:
                    if ("layout/photo_detail_vertical_content_layout_0".equals(tag)) {
                        return new PhotoDetailVerticalContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_detail_vertical_content_layout is invalid. Received: " + tag);
                // photo_thumbnail_layout (51) and thumbnail_layout (54) are separate. A photo
                // thumbnail view passed with R.layout.thumbnail_layout fails at index 54 because
                // its tag is not the exact expected string.
                case  LAYOUT_PHOTOTHUMBNAILLAYOUT:
                    if ("layout/photo_thumbnail_layout_0".equals(tag)) {
                        return new PhotoThumbnailLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_thumbnail_layout is invalid. Received: " + tag);
                case  LAYOUT_RADIOCONTENTLAYOUT:
                    if ("layout/radio_content_layout_0".equals(tag)) {
                        return new RadioContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_content_layout is invalid. Received: " + tag);
                case  LAYOUT_SHOWSCONTENTLAYOUT:
                    if ("layout/shows_content_layout_0".equals(tag)) {
                        return new ShowsContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shows_content_layout is invalid. Received: " + tag);
                case  LAYOUT_THUMBNAILLAYOUT:
                    if ("layout/thumbnail_layout_0".equals(tag)) {
                        return new ThumbnailLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
                // video_content_layout (55) and videos_content_layout (56) differ by one letter,
                // and each case accepts only its own tag. Passing the wrong one of these two ids
                // therefore throws rather than building the neighbouring binding.
                case  LAYOUT_VIDEOCONTENTLAYOUT:
                    if ("layout/video_content_layout_0".equals(tag)) {
                        return new VideoContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_content_layout is invalid. Received: " + tag);
                case  LAYOUT_VIDEOSCONTENTLAYOUT:
                    if ("layout/videos_content_layout_0".equals(tag)) {
                        return new VideosContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videos_content_layout is invalid. Received: " + tag);
                case  LAYOUT_VIEWCIRCLEPROGRESS:
                    if ("layout/view_circle_progress_0".equals(tag)) {
                        return new ViewCircleProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_circle_progress is invalid. Received: " + tag);
                case  LAYOUT_VIEWCUSTOMBUTTON:
                    if ("layout/view_custom_button_0".equals(tag)) {
                        return new ViewCustomButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_custom_button is invalid. Received: " + tag);
                // view_movie_fragment_tool_bar (59) and view_web_fragment_tool_bar (60) follow the
                // same pattern, with separate tags and binding classes.
                case  LAYOUT_VIEWMOVIEFRAGMENTTOOLBAR:
                    if ("layout/view_movie_fragment_tool_bar_0".equals(tag)) {
                        return new ViewMovieFragmentToolBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_movie_fragment_tool_bar is invalid. Received: " + tag);
                // Index 60 is the last case and matches the highest constant. After the switch
                // there is no default branch, so this case ends the list of layouts that can be
                // bound.
                case  LAYOUT_VIEWWEBFRAGMENTTOOLBAR:
                    if ("layout/view_web_fragment_tool_bar_0".equals(tag)) {
                        return new ViewWebFragmentToolBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_web_fragment_tool_bar is invalid. Received: " + tag);
            }
        }
        // Reached only when the index was 0, meaning the resource id is not in layoutIds.
        // Returning null tells the caller this mapper has no binding for that id, without
        // throwing.
        return null;
    }

    /**
     * Overload that takes an array of root views instead of one view. A null or empty array
     * returns null. For a mapped id, the first view must have a non-null tag or RuntimeException
     * is thrown. Every other path returns null, so this overload never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so the views[0] access below cannot throw ArrayIndexOutOfBoundsException
        // on an empty array. It also covers a null array, which would otherwise throw
        // NullPointerException on views.length.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table lookup as the single-view overload. An unmapped id reads as 0 and skips
        // straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read; the rest of the array is never examined. If
            // views[0] itself is null, calling getTag throws NullPointerException.
            final Object tag = views[0].getTag();
            // Mirrors the single-view check. A mapped layout whose first root view has no tag
            // throws the same RuntimeException message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached by unmapped ids and by mapped ids whose first view has a tag alike. No switch
        // follows the tag check, so no binding object is created on any path of this overload.
        return null;
    }
}
