/*
 * Declares one static final integer id constant, usable without any instance.
 */
package androidx.lifecycle.viewmodel;

public final class R$id
{
    public static final int view_tree_view_model_store_owner = 2131231214;
}
