// Stand-in for ExpandableTextView's LinkType (com.ctetin.expandabletextviewlibrary.app), which
// Maven Central doesn't serve. The app's code only names the type.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
}
