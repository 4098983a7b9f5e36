// Stand-in for SmartRefreshLayout 1.1 (not served): the layout type the refresh listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
