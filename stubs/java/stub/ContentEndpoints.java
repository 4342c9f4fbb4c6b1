package stub;

public class ContentEndpoints {

    static void register(final StubServer stub) {
    }
}
