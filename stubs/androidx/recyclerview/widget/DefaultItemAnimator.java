// Stand-in for androidx's DefaultItemAnimator (not served here): the stand-in list does not animate its items.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
