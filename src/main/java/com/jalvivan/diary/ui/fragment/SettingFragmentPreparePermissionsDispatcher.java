/*
 * Runs SettingFragmentPrepare's initPermisson and onPermissionDenied only while the activity holds
 * external-storage write access. When the permission is missing, each check asks the fragment to
 * request it under request code 4 or 5. These codes are kept apart from the 0 to 3 used by the
 * other dispatchers. onRequestPermissionsResult must be fed the fragment's callback arguments for
 * the deferred call to happen.
 */
package com.jalvivan.diary.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class SettingFragmentPreparePermissionsDispatcher {
  private static final int REQUEST_INITPERMISSON = 4;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ONPERMISSIONDENIED = 5;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SettingFragmentPreparePermissionsDispatcher() {
  }

  static void initPermissonWithPermissionCheck(SettingFragmentPrepare target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(SettingFragmentPrepare target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * Runs the paired fragment method only if requestCode is 4 or 5 and all results are granted.
   * Otherwise, for example after a denial, nothing is called.
   */
  static void onRequestPermissionsResult(SettingFragmentPrepare target, int requestCode,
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
