/*
 * Runs network setup at app startup through AndroidX Startup: create hands the context to
 * NetworkSetup and returns Unit, and the empty dependency list means no other initializer must run
 * first.
 */
package com.zalveno.parse_compat.internal;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.NetworkSetup;

public final class NetworkInitializer implements Initializer {
  public void initializeNetwork(Context context) {
    NetworkSetup.INSTANCE.init(context);
  }

  @Override
  public Object create(Context context) {
    initializeNetwork(context);
    return Unit.INSTANCE;
  }

  @Override
  public List dependencies() {
    return new ArrayList();
  }
}
