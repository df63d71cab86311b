/*
 * Searches view hierarchies for views of a given class, appending matches to a list the caller
 * supplies, and maps a view back to the Activity hosting it. findViews and findViewsIn both hand
 * the walk to collectViews, which descends through children depth-first and uses matchesView as
 * its filter. With singleView set, the walk stops as soon as the result list is non-empty.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {
    public static <E extends View> void findViews(Activity activity, Class<E> viewType, int host, String include, boolean singleView, boolean recursive, List<Integer> ignoreViewIds, List<E> foundViews) {
        View view;
        // -1 means no host id was given. The host view itself is checked only against viewType,
        // not against include or ignoreViewIds.
        if (host != -1) {
            view = activity.findViewById(host);
            if (viewType.isInstance(view)) {
                foundViews.add(viewType.cast(view));
                if (singleView) {
                    return;
                }
            }
            ViewFinder.collectViews(view, viewType, include, singleView, recursive, ignoreViewIds, foundViews);
            if (foundViews.size() > 0 && singleView) {
                return;
            }
        }
        // Climbing from the content view to its topmost ViewGroup ancestor makes this second pass
        // cover the whole window tree, not only the content area.
        if ((view = activity.findViewById(android.R.id.content)) != null) {
            while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                view = (View)view.getParent();
            }
            ViewFinder.collectViews(view, viewType, include, singleView, recursive, ignoreViewIds, foundViews);
        }
    }

    public static <E extends View> void findViewsIn(View root, Class<E> viewType, boolean singleView, boolean recursive, List<Integer> ignoreViewIds, List<E> foundViews) {
        // A null include means no class-name prefix filter is applied.
        ViewFinder.collectViews(root, viewType, null, singleView, recursive, ignoreViewIds, foundViews);
    }

    public static <E extends View> void collectViews(View v, Class<E> viewType, String include, boolean singleView, boolean recursive, List<Integer> ignoreViewIds, List<E> foundViews) {
        // Only the children of v are tested, never v itself, so a view that is not a ViewGroup
        // adds nothing.
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)v;
            int i = 0;
            do {
                if (i >= viewGroup.getChildCount()) return;
                v = viewGroup.getChildAt(i);
                if (ViewFinder.matchesView(v, viewType, include, ignoreViewIds)) {
                    foundViews.add(viewType.cast(v));
                    if (singleView) {
                        return;
                    }
                    // A matching child's subtree is searched only when recursive is set, while a
                    // non-matching child is always descended into.
                    if (recursive) {
                        ViewFinder.collectViews(v, viewType, include, singleView, recursive, ignoreViewIds, foundViews);
                    }
                } else {
                    ViewFinder.collectViews(v, viewType, include, singleView, recursive, ignoreViewIds, foundViews);
                    // The size check also counts views that were in the list before this call, so
                    // a non-empty list passed in stops the search after the first subtree.
                    if (foundViews != null && foundViews.size() > 0 && singleView) {
                        return;
                    }
                }
                ++i;
            } while (true);
        }
    }

    public static <E extends View> boolean matchesView(View v, Class<E> viewType, String include, List<Integer> ignoreViewIds) {
        // A non-empty ignoreViewIds acts as a list of allowed ids: with ids [5, 7], a view with id
        // 9 fails. include is compared as a prefix of the fully qualified class name.
        boolean bl = viewType.isInstance(v) && (ignoreViewIds == null || ignoreViewIds.isEmpty() || ignoreViewIds.contains(v.getId())) && (include == null || v.getClass().getName().startsWith(include));
        return bl;
    }

    public static Activity findActivity(View view) {
        if (view != null) {
            // The climb stops at the content view, or at the first view whose parent is not itself
            // a View.
            while (view.getId() != android.R.id.content) {
                if (!(view.getParent() instanceof View)) break;
                view = (View)view.getParent();
            }
            Context ctx = view.getContext();
            // The context is unwrapped through getBaseContext until an Activity turns up. If the
            // chain ends at a context that is not a ContextWrapper, the method returns null.
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity)ctx;
                }
                ctx = ((ContextWrapper)ctx).getBaseContext();
            }
        }
        return null;
    }
}
