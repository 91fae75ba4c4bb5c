/*
 * Holds one Android resource ID constant, exposed as a compile-time integer.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131231212;
}
