/*
 * Provides one shared ViewModel factory per Application that builds view models by reflection. It
 * tries a public (Application, Repository) constructor first and falls back to a public
 * (Application) one.
 */
package com.welvanex.louxia.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvanex.louxia.data.Repository;

/**
 * Builds every view model with its (Application, Repository) constructor, or with (Application)
 * for the few that take no repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application application;
    private final Repository repository;

    public static AppViewModelFactory getInstance(Application application) {
        // A new application (e.g. a new test run) gets a new factory.
        if (INSTANCE == null || INSTANCE.application != application) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.application != application) {
                    INSTANCE = new AppViewModelFactory(application, Repository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, Repository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class, Repository.class).newInstance(application, repository);
            } catch (NoSuchMethodException e) {
                // getConstructor only finds public constructors, so a view model whose
                // constructors are not public fails here.
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
        } catch (Exception e) {
            // Any other failure, such as a constructor that throws or a class with neither public
            // constructor, is rethrown as IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("Cannot create view model " + modelClass.getName(), e);
        }
    }
}
