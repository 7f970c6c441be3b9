// Stand-in for SwipeRecyclerView's SwipeMenuCreator (library not served; imported here under a renamed package).
package base;

/** Supplies a row's swipe menu; the code only passes it through, so it has no members here. */
public interface SwipeMenuCreator {
}
