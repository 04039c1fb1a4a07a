package model;

/**
 * One app of the app-link list: the name the grid shows and the link a tap opens.
 */
public class ExitItem {
    public final String appName;
    public final String appLink;

    public ExitItem(String appName, String appLink) {
        this.appName = appName;
        this.appLink = appLink;
    }
}
