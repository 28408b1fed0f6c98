// Stand-in for the old standalone Google ad SDK's AdRequest, which no registry serves and which is
// not rebuilt here: it holds only the no-argument constructor that BaseFragmentActivity calls, and
// requests no ad.
package com.google.ads;

public class AdRequest {
}
