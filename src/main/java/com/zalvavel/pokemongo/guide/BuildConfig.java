package com.zalvavel.pokemongo.guide;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
