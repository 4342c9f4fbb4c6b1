package stub;

public class ReportEndpoints {

    static void register(final StubServer stub) {
    }
}
