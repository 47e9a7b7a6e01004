/*
 * Holds the settings used to initialise the SDK, built only through the nested Builder. The
 * Builder's constructor takes the four values with no defaults (envType, payChannel, clientType,
 * businessId), setters fill the rest, and build() passes the Builder to a private constructor that
 * copies every field into finals. Values not set keep the Builder's defaults: supplyId "start",
 * other strings empty, ints 0.
 */
package com.tencent.start.sdk.listener;

public class CGInitParam {
  public final int clientType;
  public final String authInfo;
  public final String appVersion;
  public final String envParams;
  public final String supplyId;
  public final String payChannel;
  public final String deviceId;
  public final int deviceType;
  public final String source;
  /**
   * Read through getHttpSolution but left out of toString, so two instances that differ only here
   * print the same.
   */
  public final int httpSolution;
  public final int businessId;
  public final int envType;

  public String getAppVersion() {
    return this.appVersion;
  }

  public String getAuthInfo() {
    return this.authInfo;
  }

  public int getBusinessId() {
    return this.businessId;
  }

  public int getClientType() {
    return this.clientType;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public int getDeviceType() {
    return this.deviceType;
  }

  public String getEnvParams() {
    return this.envParams;
  }

  public int getEnvType() {
    return this.envType;
  }

  public int getHttpSolution() {
    return this.httpSolution;
  }

  public String getPayChannel() {
    return this.payChannel;
  }

  public String getSource() {
    return this.source;
  }

  public String getSupplyId() {
    return this.supplyId;
  }

  /**
   * Lists fields in the same order the constructor copies them; businessId is wrapped in quotes
   * although it is an int.
   */
  public String toString() {
    return new StringBuilder()
        .append("CGInitParam")
        .append("{envType=")
        .append(this.envType)
        .append(", appVersion='")
        .append(this.appVersion)
        .append("', envParams='")
        .append(this.envParams)
        .append("', supplyId='")
        .append(this.supplyId)
        .append("', payChannel='")
        .append(this.payChannel)
        .append("', authInfo='")
        .append(this.authInfo)
        .append("', deviceId='")
        .append(this.deviceId)
        .append("', clientType=")
        .append(this.clientType)
        .append(", deviceType=")
        .append(this.deviceType)
        .append(", source='")
        .append(this.source)
        .append("', businessId='")
        .append(this.businessId)
        .append("'}")
        .toString();
  }

  /**
   * Private, so build() is the only way in; it copies each value once, so changing the Builder
   * afterwards leaves this object unchanged and one Builder can produce several instances.
   */
  private CGInitParam(CGInitParam.Builder builder) {
    this.envType = builder.envType;
    this.appVersion = builder.appVersion;
    this.envParams = builder.envParams;
    this.supplyId = builder.supplyId;
    this.payChannel = builder.payChannel;
    this.authInfo = builder.authInfo;
    this.deviceId = builder.deviceId;
    this.clientType = builder.clientType;
    this.deviceType = builder.deviceType;
    this.source = builder.source;
    this.httpSolution = builder.httpSolution;
    this.businessId = builder.businessId;
  }

  /**
   * envType, payChannel and clientType are final and set once in the constructor; businessId is
   * not final but has no setter, so it too comes only from the constructor.
   */
  public static class Builder {
    public final int envType;
    public final String payChannel;
    public final int clientType;
    public String appVersion = "";
    public String envParams = "";
    /**
     * Unlike the other strings, supplyId defaults to "start" rather than empty.
     */
    public String supplyId = "start";
    public String authInfo = "";
    public String deviceId = "";
    public int deviceType = 0;
    public String source = "";
    public int httpSolution = 0;
    public int businessId;

    /**
     * Arguments are stored as given without checks, so a null payChannel reaches the built object.
     */
    public Builder(int envType, String payChannel, int clientType, int businessId) {
      this.envType = envType;
      this.payChannel = payChannel;
      this.clientType = clientType;
      this.businessId = businessId;
    }

    public CGInitParam build() {
      return new CGInitParam(this);
    }

    /**
     * Each setter stores its argument without validation, so null replaces the default, and
     * returns this so calls can be chained before build().
     */
    public CGInitParam.Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public CGInitParam.Builder setAuthInfo(String authInfo) {
      this.authInfo = authInfo;
      return this;
    }

    public CGInitParam.Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public CGInitParam.Builder setDeviceType(int deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public CGInitParam.Builder setEnvParams(String envParams) {
      this.envParams = envParams;
      return this;
    }

    public CGInitParam.Builder setHttpSolution(int httpSolution) {
      this.httpSolution = httpSolution;
      return this;
    }

    public CGInitParam.Builder setSource(String source) {
      this.source = source;
      return this;
    }

    public CGInitParam.Builder setSupplyId(String supplyId) {
      this.supplyId = supplyId;
      return this;
    }
  }
}
