// Stand-in for the Mosby MVI plugin for Conductor (com.hannesdorfmann.mosby3.MviController), which
// no registry serves: a Controller that creates its presenter once, attaches the view to it after
// each view is created, detaches it before the view is destroyed and destroys it with the controller.
package com.hannesdorfmann.mosby3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvi.MviPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class MviController<V extends MvpView, P extends MviPresenter<V, ?>> extends Controller
        implements MvpView {

    private P presenter;

    public MviController() {
        this(null);
    }

    public MviController(Bundle args) {
        super(args);
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postCreateView(@NonNull Controller controller, @NonNull View view) {
                boolean restoring = presenter != null;
                if (presenter == null) {
                    presenter = createPresenter();
                }
                setRestoringViewState(restoring);
                presenter.attachView(getMvpView());
                setRestoringViewState(false);
            }

            @Override
            public void preDestroyView(@NonNull Controller controller, @NonNull View view) {
                presenter.detachView();
            }

            @Override
            public void postDestroy(@NonNull Controller controller) {
                if (presenter != null) {
                    presenter.destroy();
                    presenter = null;
                }
            }
        });
    }

    @NonNull
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @NonNull
    public V getMvpView() {
        return (V) this;
    }

    public void setRestoringViewState(boolean restoringViewState) {
    }
}
