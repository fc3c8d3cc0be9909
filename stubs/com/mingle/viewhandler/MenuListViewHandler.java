// Stand-in for the unserved library com.github.zzz40500:AndroidSweetSheet: only its interaction
// listener type is used. The app's fragments keep a host that implements it but never call it, so
// it declares no method.
package com.mingle.viewhandler;

public class MenuListViewHandler {

    public interface OnFragmentInteractionListener {
    }
}
