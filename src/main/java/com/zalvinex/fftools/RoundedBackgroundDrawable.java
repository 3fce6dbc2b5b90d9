/*
 * GradientDrawable whose corner radius, fill colour and stroke width are set by configure.
 * configure returns the same instance, so it can be chained. The stroke colour comes from
 * Color.parseColor on an a.a string.
 */
package com.zalvinex.fftools;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable
{
  final ZipExtractTask owner;
  
  RoundedBackgroundDrawable(ZipExtractTask owner)
  {
    this.owner = owner;
  }
  public GradientDrawable configure(int r, int c, int sc)
  {
    setCornerRadius(r);
    setColor(c);
    setStroke(sc, Color.parseColor(com.github.megatronking.stringfog.xor.a.a("")));
    return this;
  }
}
