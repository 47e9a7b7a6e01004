/*
 * Carries the values needed to start a game session, created through the nested Builder whose
 * constructor requires business id, user id, game id, launch parameter, command line and token.
 * Optional values (zone, instance id, schedule result and the two caller-takes-over flags) default
 * to empty strings or false and are set by chained setters before build(). The private constructor
 * copies all Builder fields, leaving most of them final.
 */
package com.tencent.start.sdk.listener;

public class CGStartGameParam {
  public final String token;
  public final String userId;
  public final String gameId;
  public final String launchParam;
  public final String gameCmdLine;
  public final String zoneId;
  public final int businessId;
  public final boolean isCallerTakeOverQueue;
  public final boolean isCallerTakeOverMachineLaunch;
  /**
   * Not final and public, so these two can be changed after build(); the empty initialiser runs
   * first and is then overwritten with the Builder's value, which may be null.
   */
  public String gameInstanceId = "";
  public String gameScheduleResult = "";

  public int getBusinessId() {
    return this.businessId;
  }

  public String getGameCmdLine() {
    return this.gameCmdLine;
  }

  public String getGameId() {
    return this.gameId;
  }

  public String getGameInstanceId() {
    return this.gameInstanceId;
  }

  public String getGameScheduleResult() {
    return this.gameScheduleResult;
  }

  public String getLaunchParam() {
    return this.launchParam;
  }

  public String getToken() {
    return this.token;
  }

  public String getUserId() {
    return this.userId;
  }

  public String getZoneId() {
    return this.zoneId;
  }

  public boolean isCallerTakeOverMachineLaunch() {
    return this.isCallerTakeOverMachineLaunch;
  }

  public boolean isCallerTakeOverQueue() {
    return this.isCallerTakeOverQueue;
  }

  /**
   * Builder fields are read once here, so later Builder changes do not reach this instance.
   */
  private CGStartGameParam(CGStartGameParam.Builder builder) {
    this.businessId = builder.businessId;
    this.userId = builder.userId;
    this.gameId = builder.gameId;
    this.launchParam = builder.launchParam;
    this.gameCmdLine = builder.gameCmdLine;
    this.zoneId = builder.zoneId;
    this.token = builder.token;
    this.gameInstanceId = builder.gameInstanceId;
    this.gameScheduleResult = builder.gameScheduleResult;
    this.isCallerTakeOverQueue = builder.isCallerTakeOverQueue;
    this.isCallerTakeOverMachineLaunch = builder.isCallerTakeOverMachineLaunch;
  }

  /**
   * Fields are public and non-final, so callers may also assign them directly instead of using the
   * setters.
   */
  public static class Builder {
    public String gameCmdLine;
    public int businessId;
    public String userId;
    public String gameId;
    public String launchParam;
    public String token;
    public String zoneId = "";
    public String gameInstanceId = "";
    public String gameScheduleResult = "";
    public boolean isCallerTakeOverQueue = false;
    public boolean isCallerTakeOverMachineLaunch = false;

    /**
     * No argument is checked, so null strings pass straight through to the built object.
     */
    public Builder(int businessId, String userId, String gameId, String launchParam, String gameCmdLine, String token) {
      this.businessId = businessId;
      this.userId = userId;
      this.gameId = gameId;
      this.launchParam = launchParam;
      this.gameCmdLine = gameCmdLine;
      this.token = token;
    }

    public CGStartGameParam build() {
      return new CGStartGameParam(this);
    }

    /**
     * Setters store the value and return this; none of them validates its input.
     */
    public CGStartGameParam.Builder setCallerTakeOverMachineLaunch(boolean callerTakeOverMachineLaunch) {
      this.isCallerTakeOverMachineLaunch = callerTakeOverMachineLaunch;
      return this;
    }

    public CGStartGameParam.Builder setCallerTakeOverQueue(boolean callerTakeOverQueue) {
      this.isCallerTakeOverQueue = callerTakeOverQueue;
      return this;
    }

    public CGStartGameParam.Builder setGameInstanceId(String gameInstanceId) {
      this.gameInstanceId = gameInstanceId;
      return this;
    }

    public CGStartGameParam.Builder setGameScheduleResult(String gameScheduleResult) {
      this.gameScheduleResult = gameScheduleResult;
      return this;
    }

    public CGStartGameParam.Builder setZoneId(String zoneId) {
      this.zoneId = zoneId;
      return this;
    }
  }
}
