package com.example.datarecoveryapp;

/**
 * Empty class with no members, so it holds no bindings itself.
 */
public final class MyApplication_ComponentTreeDeps {
}
