package util;

/**
 * A message for the user: its text ({@code first}) and how long to show it ({@code second}).
 */
public class Event<A, B> {
    private final A first;
    private final B second;

    public Event(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
