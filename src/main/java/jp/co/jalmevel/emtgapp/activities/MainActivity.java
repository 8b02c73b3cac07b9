/*
 * Hosts the two bottom bar pages in one container and moves between them only through selectTab,
 * which pops every back stack entry, hides the other tab fragments, adds or shows the chosen one
 * and then marks its bar cell. Each tab fragment is tagged with its Item's name(), and the bar
 * listener, the restore loop in onCreate and selectTab all find fragments by that tag. A first
 * creation opens HOME at page 0, starts AppVersionDialog and asks AddPointPresenter to add points.
 * A recreation does none of this and only marks the restored visible tab.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.keytalkweb.sp.browsingapp.R;

import app.contract.PageCallback;
import app.fetch.AddPointPresenter;
import app.fragment.HomeFragment;
import app.menu.list.MenuFragment;
import app.ui.dialog.AppVersionDialog;
import app.ui.view.data.binding.ActivityMainBinding;
import app.view.AddPointView;
import app.viewmodel.AddPointViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

/**
 * The main screen: the page of the selected bottom bar item above the bar. HOME is the Home tab,
 * MENU the side menu; a fragment shown over them goes into the same container. Tapping the item
 * already selected tells its page, when that page is a PageCallback.
 */
public class MainActivity extends FragmentActivity implements AddPointView {

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.bottomNavigation.listener = item -> {
            // Read before selectTab, which marks the item selected, so a check after it would
            // always be true; -1 leaves Home's current page as it is.
            boolean reselected = binding.bottomNavigation.getCell(item).isSelected();
            selectTab(item, -1);
            // selectTab commits with commitNow, so the page is attached by this lookup; a first
            // tap creates it but is never a reselection.
            Fragment page = getSupportFragmentManager().findFragmentByTag(item.name());
            if (reselected && page instanceof PageCallback) {
                ((PageCallback) page).onReselected();
            }
        };
        // The FragmentManager brings the tab fragments back with their hidden state, so none is
        // added again; the bar is marked from the one left unhidden.
        if (savedInstanceState != null) {
            for (CustomBottomNavigationViewBar.Item each : CustomBottomNavigationViewBar.Item.values()) {
                Fragment tab = getSupportFragmentManager().findFragmentByTag(each.name());
                if (tab != null && !tab.isHidden()) {
                    binding.bottomNavigation.setSelectedItem(each);
                }
            }
        } else {
            selectTab(CustomBottomNavigationViewBar.Item.HOME, 0);
            new AppVersionDialog().start(getSupportFragmentManager());
            // This activity gets the outcome as the presenter's view, in onAddPointResult.
            AddPointPresenter addPointPresenter = new AddPointPresenter(((EMTGApplication) getApplication()).getRepository());
            addPointPresenter.view = this;
            addPointPresenter.addPoint();
        }
    }

    @Override
    public void onAddPointResult(AddPointViewModel model) {
        // A failed add shows nothing.
        if (model.addPointSuccess) {
            Toast.makeText(this, R.string.startup_points_added, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the item's page and, for HOME with a page of 0 or more, that page of the Home tab.
     * Anything shown over the tabs is closed first.
     */
    public void selectTab(CustomBottomNavigationViewBar.Item item, int page) {
        FragmentManager manager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, closing fragments shown over
        // the tabs; doing it immediately leaves the manager settled before the lookups below.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment selected = manager.findFragmentByTag(item.name());
        for (CustomBottomNavigationViewBar.Item each : CustomBottomNavigationViewBar.Item.values()) {
            Fragment fragment = manager.findFragmentByTag(each.name());
            // Hiding, not removing, keeps each tab's fragment and its state for the next switch.
            if (fragment != null && fragment != selected) {
                transaction.hide(fragment);
            }
        }
        if (selected == null) {
            // Any item other than HOME gets a MenuFragment; the tag is what later calls find it
            // by.
            selected = item == CustomBottomNavigationViewBar.Item.HOME ? new HomeFragment() : new MenuFragment();
            transaction.add(R.id.content_container, selected, item.name());
        } else {
            transaction.show(selected);
        }
        // Synchronous, so the fragment is attached before showPage runs.
        transaction.commitNow();
        binding.bottomNavigation.setSelectedItem(item);
        // Only HOME's fragment is a HomeFragment; a page of -1, as the bar listener passes, keeps
        // the page Home already shows.
        if (selected instanceof HomeFragment && page >= 0) {
            ((HomeFragment) selected).showPage(page);
        }
    }
}
