/*
 * Binds the main_activity layout, a DrawerLayout root holding an included app bar and a
 * NavigationView. bind finds the app bar view and hands it to MainAppBarBinding.bind for its own
 * children, then finds the navigation view. The inflate overloads only inflate, optionally attach
 * and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
    public final MainAppBarBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final DrawerLayout rootView;

    /**
     * The same DrawerLayout ends up stored twice, as rootView and drawerLayout, because bind
     * passes one view for both parameters.
     */
    public MainActivityBinding(DrawerLayout drawerLayout, MainAppBarBinding mainAppBarBinding, DrawerLayout drawerLayout2, NavigationView navigationView) {
        this.rootView = drawerLayout;
        this.drawerLayout = drawerLayout2;
        this.appBarMain = mainAppBarBinding;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static MainActivityBinding bind(View view) {
        // i10 starts at app_bar_main and switches to nav_view only after the app bar was found, so
        // the exception names the first missing id.
        int i10 = R.id.app_bar_main;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.app_bar_main);
        if (viewFindChildViewById != null) {
            // Any exception from the nested bind propagates before nav_view is searched.
            MainAppBarBinding mainAppBarBindingBind = MainAppBarBinding.bind(viewFindChildViewById);
            DrawerLayout drawerLayout = (DrawerLayout) view;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
            if (navigationView != null) {
                return new MainActivityBinding(drawerLayout, mainAppBarBindingBind, drawerLayout, navigationView);
            }
            i10 = R.id.nav_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.main_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
