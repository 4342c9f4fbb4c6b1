package stub;

public class InfoEndpoints {

    static void register(final StubServer stub) {
    }
}
