package splashpresenter;

/**
 * Presenter of the guide screen (LeadActivity): builds the pages, then picks login or main.
 */
public interface SplashPresenter {

    void init();

    void checkLogin();
}
