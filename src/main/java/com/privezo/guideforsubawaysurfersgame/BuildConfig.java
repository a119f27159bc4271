package com.privezo.guideforsubawaysurfersgame;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
