package com.garvalix.bddkit;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
