/*
 * Locates the view inside a tab that holds its text (any non-zero viewType) or its icon (viewType
 * 0), and is used as a (View, Int) -> View? function. When the indicator has a fixed textIndex or
 * iconIndex, that id is looked up directly. Otherwise a series of id checks runs in order: first
 * the layout's tabIndicator ids, then the tab's own TabLayoutParams ids, with each later match
 * replacing the earlier one.
 */
package app.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.imageutil.ViewHelper

class TabViewFinder(val indicator: TabIndicator, val viewType: Int) :
    (View, Int) -> View? {

    override fun invoke(view: View, index: Int): View? {
        return when {
            viewType != 0 -> {
                // With no fixed textIndex, the candidate starts as the tab itself if it is a
                // TextView, otherwise null. Each later id that resolves to a TextView replaces it.
                if (indicator.textIndex == -1) {

                    var textView: View? = view as? TextView

                    val config = indicator.tabLayout.tabIndicator

                    // Only TextView matches are kept, so an id that points at a non-text view
                    // leaves the current candidate in place.
                    if (config.iconContainerId != -1) {
                        val target = ViewHelper.findDescendant(config.iconContainerId, view)
                        if (target is TextView) {
                            textView = target
                        }
                    }

                    if (config.iconId != -1) {
                        val target = view.findViewById<View>(config.iconId)
                        if (target is TextView) {
                            textView = target
                        }
                    }

                    val params = view.layoutParams

                    if (params is TabLayoutParams) {

                        // findDescendant is tried only when the tab is a ViewGroup, while
                        // findViewById is called on any view.
                        if (params.iconContainerId != -1 && view is ViewGroup) {
                            var target: View?

                            target = ViewHelper.findDescendant(params.iconContainerId, view)

                            if (target is TextView) {
                                textView = target
                            }
                        }

                        if (params.iconId != -1) {
                            val target = view.findViewById<View>(params.iconId)
                            if (target is TextView) {
                                textView = target
                            }
                        }

                        if (params.textContainerId != -1 && view is ViewGroup) {
                            var target: View?

                            target = ViewHelper.findDescendant(params.textContainerId, view)

                            if (target is TextView) {
                                textView = target
                            }
                        }

                        // textId is checked last, so it wins over every other match. For example,
                        // if iconId and textId both point at TextViews, the textId view is
                        // returned.
                        if (params.textId != -1) {
                            val target = view.findViewById<View>(params.textId)
                            if (target is TextView) {
                                textView = target
                            }
                        }
                    }

                    textView
                } else {
                    // The fixed index is used as a view id, and findViewById yields null when no
                    // descendant has it.
                    view.findViewById<TextView>(indicator.textIndex)
                }
            }
            else -> {
                if (indicator.iconIndex == -1) {

                    // The icon search starts from the tab itself, so with no ids set the whole tab
                    // view is returned.
                    var iconView: View? = view

                    val config = indicator.tabLayout.tabIndicator

                    // Any non-null view counts as a match here; unlike the text branch, its type
                    // is not checked.
                    if (config.iconContainerId != -1) {
                        val target = ViewHelper.findDescendant(config.iconContainerId, view)
                        if (target != null) {
                            iconView = target
                        }
                    }

                    if (config.iconId != -1) {
                        val target = view.findViewById<View>(config.iconId)
                        if (target != null) {
                            iconView = target
                        }
                    }

                    val params = view.layoutParams

                    if (params is TabLayoutParams) {

                        if (params.iconContainerId != -1 && view is ViewGroup) {
                            var target: View?

                            target = ViewHelper.findDescendant(params.iconContainerId, view)

                            iconView = target
                        }

                        if (params.iconId != -1) {
                            val target = view.findViewById<View>(params.iconId)
                            if (target != null) {
                                iconView = target
                            }
                        }

                        if (params.badgeContainerId != -1 && view is ViewGroup) {
                            var target: View?

                            target = ViewHelper.findDescendant(params.badgeContainerId, view)

                            iconView = target
                        }

                        // Badge ids come after the icon ids, so a view found by badgeId replaces
                        // any icon match.
                        if (params.badgeId != -1) {
                            val target = view.findViewById<View>(params.badgeId)
                            if (target != null) {
                                iconView = target
                            }
                        }
                    }

                    iconView
                } else {
                    view.findViewById<View>(indicator.iconIndex)
                }
            }
        }
    }
}
