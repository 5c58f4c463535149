// Stand-in for the StartApp ads extension, an ad service: it shows no ad and contacts nothing.
package co.sgext.startappads;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Keeps the app id it was initialised with and counts the banners it was asked for.
 */
public class StartAppAds implements Component {
  private String appId;
  private int bannerRequests;

  public StartAppAds(Form form) {
  }

  public void InitStartAppSdk(String appId, boolean enabled) {
    this.appId = appId;
  }

  public void LoadBannerAd() {
    bannerRequests++;
  }

  public String getAppId() {
    return appId;
  }

  public int getBannerRequests() {
    return bannerRequests;
  }
}
