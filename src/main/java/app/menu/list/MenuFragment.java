/*
 * Shows the menu screen as two two-column grids, a main list of thumbnail entries followed by link
 * entries and a bottom list of fixed entries, plus a notice header and social buttons. startLoader
 * gives a MenuPresenter this fragment as its view. Its result comes back through setMenu, which
 * caches the model in AppConfig.instance, rebuilds the three item lists and, once the view exists,
 * pushes them into both adapters. Both adapters report clicks to menuListener, which picks the
 * action from the item id. Connection changes arrive only between onResume and onPause, and they
 * retry a load that a dirty result left pending.
 */
package app.menu.list;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import app.config.AppConfig;
import app.contract.ActionCallback;
import app.contract.MenuListListener;
import app.view.MenuView;
import app.contract.PageCallback;
import app.contract.StateCallback;
import app.data.CryptPrefs;
import app.ui.view.data.binding.FragmentRecyclerMenuListBinding;
import app.ui.view.data.binding.MenuHeaderItemViewBinding;
import app.fetch.MenuPresenter;
import app.fragment.ActionHandler;
import app.fragment.BaseFragment;
import app.ui.BaseListAdapter;
import app.fragment.HomeFragment;
import app.ui.ListItem;
import app.fragment.TransitionHelper;
import app.menu.list.MenuAdapter.LayoutType;
import app.viewmodel.MenuOrderComparator;
import app.viewmodel.MenuOrderTieComparator;
import app.viewmodel.MenuViewModel;

import logging.core.LogHub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

import static app.menu.list.MenuAdapter.LayoutType.*;

public class MenuFragment extends BaseFragment implements MenuView, PageCallback, ActionCallback, StateCallback {

    public static final String TAG = MenuFragment.class.getSimpleName();

    public FragmentRecyclerMenuListBinding binding;
    public MenuHeaderItemViewBinding headerBinding;

    public EMTGApplication app;
    public CryptPrefs preferences;
    public MenuPresenter loader;

    public RecyclerView.LayoutManager mainLayoutManager = null;
    public RecyclerView.LayoutManager bottomLayoutManager = null;

    /**
     * Null until onCreateView. setMenu checks mainAdapter for null to tell whether the lists are
     * on screen, and it then assumes bottomAdapter exists too.
     */
    public BaseListAdapter mainAdapter = null;
    public BaseListAdapter bottomAdapter = null;

    /**
     * Set from setMenu's dirty flag and read by onConnectionChanged. A clean result clears it,
     * which cancels a pending retry.
     */
    public boolean refreshPending = false;

    /**
     * mainItems and headerItems are joined into items for the main adapter, and otherItems feeds
     * the bottom adapter.
     */
    public ArrayList<ListItem> mainItems = new ArrayList<>();
    public ArrayList<ListItem> headerItems = new ArrayList<>();
    public ArrayList<ListItem> items = new ArrayList<>();
    public ArrayList<ListItem> otherItems = new ArrayList<>();

    /**
     * Base for link ids. buildHeaderItems adds to it and never resets it, so link ids stay above
     * 100 and keep growing across rebuilds.
     */
    public int idCounter = 100;

    /**
     * Registered on the application in onResume and removed in onPause.
     */
    public EMTGApplication.Listener appListener = new EMTGApplication.Listener() {
        @Override
        public void onConnectionChanged(boolean connected) {
            MenuFragment.this.onConnectionChanged(connected);
        }
    };

    /**
     * Interface Implements
     */
    @Override
    public void onReselected() { }

    @Override
    public boolean handleBackPressed() { return false; }
    @Override
    public void setLoading(boolean loading) { }

    @Override
    public void onSelectedChanged(boolean selected) { }
    @Override
    public void onVisibilityChanged(boolean visible) { }

    @Override
    public void onAction(ActionHandler.Action action, String param1, String param2) { }

    /**
     * A dirty result (the default menu after a failed fetch) is shown too, and marks a refresh as
     * pending: the next reconnect, or the next attach, retries the load.
     */
    @Override
    public void setMenu(MenuViewModel menu, boolean dirty) {
        this.refreshPending = dirty;
        AppConfig.instance.menu = menu;
        AppConfig.instance.menuDirty = dirty;
        buildMainItems(menu);
        buildHeaderItems(menu);
        buildOtherItems();
        // The lists already shown take the new rows.
        if (null != this.mainAdapter) {
            // The main list is all thumbnail rows first, then the link rows with their padding
            // rows.
            this.items.clear();
            this.items.addAll(this.mainItems);
            this.items.addAll(this.headerItems);
            this.mainAdapter.setItems(this.items);
            this.bottomAdapter.setItems(this.otherItems);
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Only a change to connected while a dirty result is pending reloads; a disconnect is
        // ignored.
        if (connected && this.refreshPending)
            this.startLoader();
    }

    /**
     * Var.
     */
    public MenuListListener menuListener = new MenuListListener() {
        @Override
        public void onItemClick(View view, int pos) {
        }

        @Override
        public void onMenuItemClick(int itemId, boolean checked) {
            // Link ids start at 101 because idCounter begins at 100 and grows before each use.
            // Links are therefore looked up in headerItems alone and always open their URL.
            if (100 < itemId) {
                final MenuViewModel.MenuInfo info = MenuFragment.this.getMenuInfo(MenuFragment.this.headerItems, itemId);
                if (null != info) {
                    MenuFragment.this.openUrl(info.url, null);
                    return;
                }
                LogHub.warn("MenuInfo is nothing itemid =" + itemId);
            } else if (itemId > 0) {
                MenuViewModel.MenuInfo info = MenuFragment.this.getMenuInfo(MenuFragment.this.items, itemId);
                if (null == info) {
                    LogHub.warn("MenuInfo is nothing itemid =" + itemId);
                    return;
                }
                int tab = -1;
                // Home entries switch to a page of the home tab instead of opening a URL.
                // buildHeaderItems drops home entries, so they occur only among thumbnail rows.
                if (info.homeFlag) {
                    // the menu name maps to a home page constant
                    try {
                        // The name is turned into an enum constant name: '!' and spaces become
                        // underscores and two symbol characters are removed, so "A B!" becomes
                        // "A_B_". With no matching constant, or on any other failure, tab stays
                        // -1.
                        tab = HomeFragment.Page.valueOf(info.name.replaceAll("!| ", "_")
                                .replaceAll("\u221e|\u2019", "")).position;
                    } catch (IllegalArgumentException e) {
                        LogHub.warn("Unknown name: " + info.name);
                    } catch (Throwable ignored) {
                    }
                } else {
                    MenuFragment.this.openUrl(info.url, null);
                }
                // tab stays -1 for URL entries and unmatched names, so only a resolved home page
                // switches tabs.
                if (-1 != tab) ((MainActivity)MenuFragment.this.getActivity()).selectTab(CustomBottomNavigationViewBar.Item.HOME, tab);
            }
        }

        @Override
        public void onOtherItemClick(int position) {
            // Only the fixed entries from buildOtherItems carry ids above 200. Divider and padding
            // rows have id 0 and do nothing.
            if (200 < position) {
                final Fragment fragment;
                final TransitionHelper.Animation animation = TransitionHelper.Animation.SLIDE_BOTTOM;
                switch (position) {
                    case 201:
                        // Without camera permission, this click only requests it with request code
                        // 4 and does not open the barcode screen.
                        if (ContextCompat.checkSelfPermission(MenuFragment.this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            MenuFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
                            return;
                        }
                        fragment = new BarcodeFragment();
                        break;
                    // These four ids open fixed pages and return early, so showFragment is
                    // skipped.
                    case 205:
                        MenuFragment.this.openUrl("https://sp.artist-portal.example/feat/deals", null);
                        return;
                    case 204:
                        MenuFragment.this.openUrl("https://sp.artist-portal.example/feat/terms", null);
                        return;
                    case 203:
                        MenuFragment.this.openUrl("https://sp.artist-portal.example/faq/", null);
                        return;
                    case 202:
                        MenuFragment.this.openUrl("https://sp.artist-portal.example/feat/privacy", null);
                        return;
                    case 206:
                        fragment = new SettingsFragment();
                        fragment.setArguments(new Bundle());
                        break;
                    default:
                        return;
                }
                // Only the barcode and settings screens reach this line, and both slide in from
                // the bottom.
                MenuFragment.this.showFragment(fragment, animation, true);
            }
        }
    };

    /**
     * LifeCycle
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A cached clean menu is reused by onCreateView without fetching. A missing or dirty menu
        // starts a fetch as soon as the fragment attaches.
        if (null == AppConfig.instance.menu || AppConfig.instance.menuDirty) startLoader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume and onPause use app to register and remove the connection listener.
        this.app = (EMTGApplication)this.getActivity().getApplication();
        this.preferences = new CryptPrefs(this.getContext().getApplicationContext());
    }

    // Builds the main list
    public final void buildMainItems(final MenuViewModel menu) {
        this.mainItems.clear();

        // Copies of the thumbnail entries shown in the menu, sorted
        final List<MenuViewModel.MenuInfo> thumbnailMenuInfos = new ArrayList<>();
        // With no menuInfos, the main list ends up empty.
        if (null != menu.menuInfos) {
            for (MenuViewModel.MenuInfo info : menu.menuInfos) {
                // Only entries flagged both as thumbnail and as menu become main rows.
                if (info.thumbnailFlag && info.menuFlag) {
                    thumbnailMenuInfos.add(menu.copyMenuInfo(info));
                }
            }
            Collections.sort(thumbnailMenuInfos, new MenuOrderComparator(menu));
        }
        for (int ii = 0; ii < thumbnailMenuInfos.size(); ii++) {
            final MenuViewModel.MenuInfo mi = thumbnailMenuInfos.get(ii);
            // Rows alternate by sorted index, so three entries get ids 1, 2 and 3, laid out left,
            // right, left.
            final LayoutType layout = ii % 2 == 0 ? MENU_MAIN_ITEM_LEFT : MENU_MAIN_ITEM_RIGHT;
            final int id = this.mainItems.size() + 1;
            this.mainItems.add(new MenuItem(mi, null, id, layout, 1, 0.8333f));
        }
    }

    // Builds the headerItems
    public final void buildHeaderItems(final MenuViewModel menu) {
        this.headerItems.clear();
        final List<MenuViewModel.MenuInfo> menuInfos = new ArrayList<>();
        if (null != menu.menuInfos) {
            for (MenuViewModel.MenuInfo info : menu.menuInfos) {
                if (!info.homeFlag && !info.thumbnailFlag) {
                    menuInfos.add(menu.copyMenuInfo(info));
                }
            }
            Collections.sort(menuInfos, new MenuOrderTieComparator(menu));
        }
        // A full-width padding row always leads the link rows, even when there are no links.
        this.headerItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.1083f));
        int ii = 1;
        for (MenuViewModel.MenuInfo mi : menuInfos) {
            // Odd indexes go left and even indexes go right, so each pair of links forms one row.
            final LayoutType layout = ii % 2 == 0 ? MENU_LINK_ITEM_RIGHT : MENU_LINK_ITEM_LEFT;
            // idCounter grows by the running index. Starting from 100, a first build of four links
            // numbers them 101, 103, 106 and 110, and a second build continues at 111, 113, 116
            // and 120.
            this.idCounter += ii;
            boolean paddingShouldBeInserted = 2 < ii && (ii - 3) % 2 == 0; // padding before every row after the first
            // ii is 3, 5, 7 and so on here, so five links lay out as links 1–2, padding, links
            // 3–4, padding, link 5.
            if (paddingShouldBeInserted) {
                this.headerItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.0666f));
            }
            this.headerItems.add(new MenuItem(mi, new MenuItem.MenuItemTitle(mi.name), this.idCounter, layout, 1, 0.1111f));
            ii++;
        }

    }

    // Builds the other items
    public final void buildOtherItems() {
        // Ids 201 to 206 are exactly the cases handled by onOtherItemClick. getString needs the
        // fragment attached to a context.
        this.otherItems.clear();
        this.otherItems.add(new MenuItem(null, null, 0, MENU_DIVIDER_LAYOUT, 2, .0094f));
        this.otherItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.1388f));

        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_barcode_reader_title)), 201, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_settings_title)), 206, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));

        this.otherItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.0666f));
        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_privacy_policy_title)), 202, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_membership_contract_title)), 204, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));

        this.otherItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.0666f));
        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_help_title)), 203, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        this.otherItems.add(new MenuItem(null, new MenuItem.MenuItemTitle(this.getString(R.string.emtg_menu_list_other_item_specified_commercial_transaction_law_title)), 205, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));

        this.otherItems.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.4183f));
    }

    /**
     * Returns the menu entry of the first item with the given id, or null when none matches. Every
     * element is cast to MenuItem, so the list must hold only MenuItems.
     */
    private MenuViewModel.MenuInfo getMenuInfo(final ArrayList<? super ListItem> list, final int search) {
        MenuViewModel.MenuInfo menuInfo = null;
        m_1:
        {
            for (int ii = 0; ii < list.size(); ii++) {
                final MenuItem menuItem = (MenuItem) list.get(ii);
                if (menuItem.itemId == search) {
                    menuInfo = menuItem.menuInfo;
                    // The labelled break ends the search at the first match.
                    break m_1;
                }
            }
        }
        return menuInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = FragmentRecyclerMenuListBinding.inflate(inflater, container, false);
        // items is filled here once, from the cached menu; setMenu refills it. With no cached menu
        // it stays empty until setMenu.
        if (this.items.isEmpty()) {
            final AppConfig config = AppConfig.instance;
            final MenuViewModel menu = config.menu;
            if (null != menu) {
                this.buildMainItems(menu);
                this.buildHeaderItems(config.menu);
                // Without a cached menu, otherItems is not built either, so the bottom list also
                // stays empty until setMenu.
                this.buildOtherItems();
            }
            this.items.addAll(this.mainItems);
            this.items.addAll(this.headerItems);
        }

        //Main
        final RecyclerView main = this.binding.mainList;
        // MainSpanSizeLookup gives each MenuItem its own span in these two columns.
        this.mainLayoutManager = new GridLayoutManager(this.getContext(), 2);
        ((GridLayoutManager) this.mainLayoutManager).setSpanSizeLookup(new MainSpanSizeLookup(this));
        main.setLayoutManager(this.mainLayoutManager);

        this.mainAdapter = new MenuAdapter(this.getContext().getApplicationContext(), inflater);
        // The adapter's spanCount matches the grid's two columns, and the bottom adapter is set up
        // the same way.
        this.mainAdapter.spanCount = 2;
        this.mainAdapter.itemClickListener = this.menuListener;
        this.mainAdapter.setItems(this.items);
        main.setAdapter(this.mainAdapter);

        final RecyclerView bottom = this.binding.otherList;
        this.bottomLayoutManager = new GridLayoutManager(this.getContext(), 2);
        ((GridLayoutManager) this.bottomLayoutManager).setSpanSizeLookup(new BottomSpanSizeLookup(this));
        bottom.setLayoutManager(this.bottomLayoutManager);

        this.bottomAdapter = new MenuAdapter(this.getContext(), inflater);
        this.bottomAdapter.spanCount = 2;
        this.bottomAdapter.itemClickListener = this.menuListener;
        this.bottomAdapter.setItems(this.otherItems);
        bottom.setAdapter(this.bottomAdapter);

        this.binding.header.findViewById(R.id.logo).setOnClickListener(new LogoClickListener(this));

        // The notice header is added only if this container exists. Otherwise headerBinding stays
        // null, yet setNotificationVisible, which onResume calls, relies on it.
        final ViewGroup container1 = this.binding.header.findViewById(R.id.menu_header_item_base_layout);
        if (null != container1) {
            this.headerBinding = MenuHeaderItemViewBinding.inflate(inflater, container1, true);
            this.headerBinding.title.setText(this.getText(R.string.emtg_menu_header_notice_title));
            this.headerBinding.getRoot().setOnClickListener(new NoticeClickListener(this));
        }

        this.binding.socialLayout.setVisibility(View.VISIBLE);
        this.binding.twitterButton.setOnClickListener(new TwitterClickListener(this));
        this.binding.lineButton.setOnClickListener(new LineClickListener(this));
        this.binding.facebookButton.setOnClickListener(new FacebookClickListener(this));

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the presenter's reference to this fragment, so the presenter no longer holds a
        // detached fragment as its view.
        if (null != this.loader) this.loader.view = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(final Bundle savedState) {
        super.onSaveInstanceState(savedState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, no connection changes arrive, so a reconnect during that time triggers no
        // reload.
        this.app.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is restored from the stored incoming-push flag, which defaults to false.
        // NoticeClickListener clears that flag.
        this.setNotificationVisible(this.preferences.prefs.getBoolean("push_notification_incoming", false));
        this.app.listener = this.appListener;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * NotificationIndicator
     */
    public void setNotificationVisible(final boolean visible) {
        this.headerBinding.badge.setSelected(visible);
    }

    /**
     * TaskHandler
     */
    public final void startLoader() {
        // Each call creates a new presenter. view is set before fetchMenu, so this fragment is the
        // presenter's target from the moment the fetch starts.
        this.loader = new MenuPresenter(((EMTGApplication)this.getActivity().getApplication()).getRepository());
        this.loader.view = this;
        this.loader.fetchMenu();
    }
}
