/*
 * Stand-in for the AdMob SDK's click listener (ad services are not rebuilt here): told the click
 * path of an ad click.
 */
package unnamed;

public interface AdmobListener {
    void notifyClick(String clickPath);
}
