package stub;

public class SurveyEndpoints {

    static void register(final StubServer stub) {
    }
}
