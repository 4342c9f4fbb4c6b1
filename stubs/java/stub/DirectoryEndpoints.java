package stub;

public class DirectoryEndpoints {

    static void register(final StubServer stub) {
    }
}
