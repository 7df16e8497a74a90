package com.kakao.adfit.visibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Part of the Kakao AdFit stand-in (see ads/ba/BannerAdView): what is drawn over a view.
 * Rectangles are in the window's coordinates (getGlobalVisibleRect).
 */
public final class ViewUtil {
  public interface ViewVisitor {
    boolean shouldSkip(View view);

    boolean shouldSkip(ViewGroup viewGroup);

    void visit(View view, Rect rect);
  }

  /** The part of the view inside its window; empty when none. */
  public static Rect getVisibleRect(View view, Rect out) {
    if (!view.getGlobalVisibleRect(out)) out.setEmpty();
    return out;
  }

  /**
   * Visits each view drawn over the view within rect: the later siblings of the view and of each
   * of its parents, with the part of rect they cover. A group the visitor skips is entered instead.
   */
  public static void traverse(View view, Rect rect, ViewVisitor visitor) {
    View child = view;
    for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; child = (View) parent, parent = parent.getParent()) {
      ViewGroup group = (ViewGroup) parent;
      for (int i = group.indexOfChild(child) + 1; i < group.getChildCount(); i++) {
        visitOver(group.getChildAt(i), rect, visitor);
      }
    }
  }

  private static void visitOver(View view, Rect rect, ViewVisitor visitor) {
    Rect covered = new Rect();
    if (!view.getGlobalVisibleRect(covered) || !covered.intersect(rect)) return;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      if (!visitor.shouldSkip(group)) {
        visitor.visit(group, covered);
        return;
      }
      for (int i = 0; i < group.getChildCount(); i++) visitOver(group.getChildAt(i), rect, visitor);
    } else if (!visitor.shouldSkip(view)) {
      visitor.visit(view, covered);
    }
  }
}
