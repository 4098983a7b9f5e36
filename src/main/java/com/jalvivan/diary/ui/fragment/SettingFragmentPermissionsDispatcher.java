/*
 * Runs SettingFragment's initPermisson and onPermissionDenied only while the activity holds
 * external-storage write access. When the permission is missing, each check asks the fragment to
 * request it under request code 2 or 3. These codes are distinct from MineFragment's 0 and 1.
 * onRequestPermissionsResult must receive the fragment's callback arguments for the deferred call
 * to run.
 */
package com.jalvivan.diary.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class SettingFragmentPermissionsDispatcher {
  private static final int REQUEST_INITPERMISSON = 2;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ONPERMISSIONDENIED = 3;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SettingFragmentPermissionsDispatcher() {
  }

  static void initPermissonWithPermissionCheck(SettingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(SettingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * Calls the fragment method paired with requestCode only when every grant result is granted. A
   * denial or any other code leaves the fragment untouched.
   */
  static void onRequestPermissionsResult(SettingFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSON:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initPermisson();
      }
      break;
      case REQUEST_ONPERMISSIONDENIED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
