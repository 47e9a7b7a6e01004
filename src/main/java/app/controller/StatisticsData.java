/*
 * Collects input-method settings and usage statistics into one process-wide object, saves part of
 * them to the default SharedPreferences, and renders them all as a URL query string. getInstance
 * builds the single instance. Its constructor schedules a daily repeating broadcast, fills the
 * device and SDK fields, restores fields 7, 8, 9, 12 and 34 from one saved ';'-separated string,
 * and restores the numbered "b" entries from another. The numbered entries live in two static
 * stores shared by every instance: an int array indexed by entry number, and a SparseArray for the
 * few entries whose values are strings, floats or longs. Whether a key is present in the
 * SparseArray decides which store an index uses. saveToPrefs refreshes the settings fields and
 * derived entries and writes the "a" string back, toQueryString reads both field groups and both
 * stores, and resetPingbackData zeroes the stores and re-marks the object keys.
 */
package app.controller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.SimCardUtils;
import app.dict.download.AppUtils;
import app.settings.SettingManager;
import app.version.VersionManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Each field pingbackParamN maps to query key aN in toQueryString and to element N-1 of the string
 * saveToPrefs writes. That shared numbering is what lets the constructor read fields back by fixed
 * array positions, so a field inserted or moved in one place must move in both.
 */
public final class StatisticsData
{
    /**
     * Fields 1 to 6 are filled only by loadAppSettings at construction. saveToPrefs does not
     * re-read them, so they keep their construction-time values for the life of the instance.
     */
    public String pingbackParam1;
    public String pingbackParam2;
    public String pingbackParam3;
    public String pingbackParam4;
    public String pingbackParam5;
    public String pingbackParam6;
    /**
     * Fields 7, 8 and 9 first get defaults from loadAppSettings. When a saved "a" string exists,
     * the values at elements 6, 7 and 8 of it overwrite them.
     */
    public int pingbackParam7;
    public int pingbackParam8;
    public boolean pingbackParam9;
    public String pingbackParam10;
    /**
     * Holds the labels of the installed input methods joined with '|', built at the end of the
     * constructor. It is empty when the list is empty or the lookup throws. It is left null when
     * no InputMethodManager is returned, and toQueryString then prints the text null.
     */
    public String pingbackParam11;
    /**
     * Unlike the other string fields, this one is initialised at declaration, so it is never null
     * before the saved string is read. Element 11 of that string replaces it.
     */
    public String pingbackParam12 = "";
    public boolean pingbackParam13;
    public boolean pingbackParam14;
    public boolean pingbackParam15;
    public boolean pingbackParam16;
    public boolean pingbackParam17;
    public boolean pingbackParam18;
    public boolean pingbackParam19;
    public int pingbackParam20;
    public boolean pingbackParam21;
    public boolean pingbackParam22;
    public int pingbackParam23;
    public boolean pingbackParam24;
    public int pingbackParam25;
    public int pingbackParam26;
    public boolean pingbackParam27;
    public boolean pingbackParam28;
    public boolean pingbackParam29;
    public boolean pingbackParam30;
    public boolean pingbackParam31;
    public boolean pingbackParam32;
    public boolean pingbackParam33;
    /**
     * Reset by loadAppSettings, then replaced by element 33 of the saved string. loadFromPrefs
     * never assigns it, so it keeps the restored value across saves.
     */
    public String pingbackParam34;
    public String pingbackParam35;
    public boolean pingbackParam36;
    public boolean pingbackParam37;
    public String pingbackParam38;
    public boolean pingbackParam39;
    public boolean pingbackParam40;
    public String pingbackParam41;
    public boolean pingbackParam42;
    public String pingbackParam43;
    public boolean pingbackParam44;
    public long pingbackParam45;
    /**
     * Fields 46, 48, 49, 55, 56 and 60 are booleans that toQueryString appends without the '1'/'0'
     * conversion used for the others, so in the query they appear as true or false.
     */
    public boolean pingbackParam46;
    public String pingbackParam47;
    public boolean pingbackParam48;
    public boolean pingbackParam49;
    public int pingbackParam50;
    public int pingbackParam51;
    public int pingbackParam52;
    public float pingbackParam53;
    public int pingbackParam54;
    public boolean pingbackParam55;
    public boolean pingbackParam56;
    public int pingbackParam57;
    public int pingbackParam58;
    public int pingbackParam59;
    public boolean pingbackParam60;
    public boolean pingbackParam61;
    public boolean pingbackParam62;
    /**
     * The four memory and storage figures 63 to 66 are sampled from AppUtils on every saveToPrefs
     * call, so they reflect the moment of the last save.
     */
    public long pingbackParam63Long;
    public long pingbackParam64Long;
    public long pingbackParam65;
    public long pingbackParam66;
    public boolean pingbackParam67;
    public boolean pingbackParam68;
    public boolean pingbackParam69;
    public boolean pingbackParam70;
    public String pingbackParam71;
    public String pingbackParam72;
    public int pingbackParam73;
    public boolean pingbackParam74;
    public boolean pingbackParam75;
    public boolean pingbackParam76;
    public int pingbackParam77;
    public boolean pingbackParam78;
    public int pingbackParam79;
    public int pingbackParam80;
    public int pingbackParam81;
    public boolean pingbackParam82;
    public int pingbackParam83;
    public int pingbackParam84;
    public String pingbackParam85;
    public boolean pingbackParam86;
    public boolean pingbackParam87;
    public int pingbackParam88;
    public boolean pingbackParam89;
    public int pingbackParam90;
    public boolean pingbackParam91;
    public boolean pingbackParam92;
    public boolean pingbackParam93;
    public int pingbackParam94;
    public int pingbackParam95;
    public boolean pingbackParam96;
    public boolean pingbackParam97;
    public int pingbackParam98;
    public boolean pingbackParam99;
    public boolean pingbackParam100;
    public boolean pingbackParam101;
    public int pingbackParam102;
    public boolean pingbackParam103;
    public boolean pingbackParam104;
    public int pingbackParam105;
    public int pingbackParam106;
    public int pingbackParam107;
    public int pingbackParam108;
    public int pingbackParam109;
    public int pingbackParam110;
    public String pingbackParam111;
    public int pingbackParam112;
    public int pingbackParam113;
    public String pingbackParam114;
    public int pingbackParam115Int;
    public long pingbackParam116Long;
    public long pingbackParam117;
    public int pingbackParam118;
    public boolean pingbackParam119;
    public boolean pingbackParam120;
    public boolean pingbackParam121;
    public int pingbackParam122;
    public int pingbackParam123;
    public String pingbackParam124;
    public long pingbackParam125;
    public String pingbackParam126;
    public int pingbackParam127;
    public long pingbackParam128;
    public boolean pingbackParam129;
    public boolean pingbackParam130;
    public boolean pingbackParam131;
    public boolean pingbackParam132;
    public int pingbackParam133;
    public int pingbackParam134;
    public int pingbackParam135;
    public int pingbackParam136;
    public int pingbackParam137;
    /**
     * The four stat times start at zero, and resetPingbackData sets them back to zero. Unlike the
     * entry stores, they are per instance.
     */
    public long statTimeA = 0L;
    public long statTimeB = 0L;
    public long statTimeC = 0L;
    public long statTimeD = 0L;

    /**
     * Holds the Context passed to the constructor, exactly as passed. Every later prefs,
     * SettingManager and resource lookup uses it. scheduleDailyAlarm runs before this field is
     * assigned, so it uses the constructor parameter instead.
     */
    public Context appContext;
    /**
     * Captured once from SettingManager during construction and not refreshed by saveToPrefs.
     */
    public String firstUseTime;

    public int reservedIntB;
    public int reservedIntC;
    public int reservedIntD;
    public int reservedIntE;
    public int reservedIntF;
    public int reservedIntG;
    /** Names of the installed cell dictionaries, joined by "|" (QuadaFenDownloadPage). */
    public String pendingDictNames = "";
    /** Set once a build id has been stored (SettingManager.updateBuildFlag). */
    public boolean buildFlag;
    public boolean reservedFlagH;
    public int reservedIntI;
    public int reservedIntJ;
    public int reservedIntK;
    public boolean reservedFlagL;


    public static final String TAG = "StatisticsData";

    public static long firstTimestamp;
    public static long secondTimestamp;
    public static long thirdTimestamp;
    public static int sharedCount;
    public static boolean sharedFlag;

    /**
     * Entry numbers for the "b" section. Each constant equals its own value and indexes
     * pingbackInts, or pingbackObjects when that map holds the key. The numbering has gaps; 8 to
     * 10, 14 and 28 have no constant, for example. Every index from 1 to 2009 is still loaded,
     * printed and accepted by the accessors, whether it has a name or not.
     */
    public static final int PINGBACK_1 = 1;
    public static final int PINGBACK_2 = 2;
    public static final int PINGBACK_3 = 3;
    public static final int PINGBACK_4 = 4;
    public static final int PINGBACK_5 = 5;
    public static final int PINGBACK_6 = 6;
    public static final int PINGBACK_7 = 7;
    public static final int PINGBACK_11 = 11;
    public static final int PINGBACK_12 = 12;
    public static final int PINGBACK_13 = 13;
    public static final int PINGBACK_15 = 15;
    public static final int PINGBACK_16 = 16;
    public static final int PINGBACK_17 = 17;
    public static final int PINGBACK_18 = 18;
    public static final int PINGBACK_19 = 19;
    public static final int PINGBACK_20 = 20;
    public static final int PINGBACK_21 = 21;
    public static final int PINGBACK_22 = 22;
    public static final int PINGBACK_23 = 23;
    public static final int PINGBACK_24 = 24;
    public static final int PINGBACK_25 = 25;
    public static final int PINGBACK_26 = 26;
    public static final int PINGBACK_27 = 27;
    public static final int PINGBACK_29 = 29;
    public static final int PINGBACK_30 = 30;
    public static final int PINGBACK_31 = 31;
    public static final int PINGBACK_33 = 33;
    public static final int PINGBACK_35 = 35;
    public static final int PINGBACK_36 = 36;
    public static final int PINGBACK_37 = 37;
    public static final int PINGBACK_38 = 38;
    public static final int PINGBACK_39 = 39;
    public static final int PINGBACK_40 = 40;
    public static final int PINGBACK_41 = 41;
    public static final int PINGBACK_42 = 42;
    public static final int PINGBACK_43 = 43;
    public static final int PINGBACK_44 = 44;
    public static final int PINGBACK_46 = 46;
    public static final int PINGBACK_47 = 47;
    public static final int PINGBACK_48 = 48;
    public static final int PINGBACK_49 = 49;
    public static final int PINGBACK_50 = 50;
    public static final int PINGBACK_51 = 51;
    public static final int PINGBACK_52 = 52;
    public static final int PINGBACK_53 = 53;
    public static final int PINGBACK_54 = 54;
    public static final int PINGBACK_55 = 55;
    public static final int PINGBACK_56 = 56;
    public static final int PINGBACK_57 = 57;
    public static final int PINGBACK_58 = 58;
    public static final int PINGBACK_59 = 59;
    public static final int PINGBACK_60 = 60;
    public static final int PINGBACK_61 = 61;
    public static final int PINGBACK_62 = 62;
    public static final int PINGBACK_63 = 63;
    public static final int PINGBACK_64 = 64;
    public static final int PINGBACK_65 = 65;
    public static final int PINGBACK_66 = 66;
    public static final int PINGBACK_67 = 67;
    public static final int PINGBACK_68 = 68;
    public static final int PINGBACK_69 = 69;
    public static final int PINGBACK_70 = 70;
    public static final int PINGBACK_71 = 71;
    public static final int PINGBACK_72 = 72;
    public static final int PINGBACK_74 = 74;
    public static final int PINGBACK_78 = 78;
    public static final int PINGBACK_79 = 79;
    public static final int PINGBACK_80 = 80;
    public static final int PINGBACK_81 = 81;
    public static final int PINGBACK_82 = 82;
    public static final int PINGBACK_83 = 83;
    public static final int PINGBACK_84 = 84;
    public static final int PINGBACK_85 = 85;
    public static final int PINGBACK_86 = 86;
    public static final int PINGBACK_88 = 88;
    public static final int PINGBACK_89 = 89;
    public static final int PINGBACK_90 = 90;
    public static final int PINGBACK_91 = 91;
    public static final int PINGBACK_92 = 92;
    public static final int PINGBACK_93 = 93;
    public static final int PINGBACK_94 = 94;
    public static final int PINGBACK_95 = 95;
    public static final int PINGBACK_97 = 97;
    public static final int PINGBACK_98 = 98;
    public static final int PINGBACK_99 = 99;
    public static final int PINGBACK_100 = 100;
    public static final int PINGBACK_101 = 101;
    public static final int PINGBACK_105 = 105;
    public static final int PINGBACK_106 = 106;
    public static final int PINGBACK_107 = 107;
    public static final int PINGBACK_108 = 108;
    public static final int PINGBACK_109 = 109;
    public static final int PINGBACK_110 = 110;
    public static final int PINGBACK_114 = 114;
    public static final int PINGBACK_115 = 115;
    public static final int PINGBACK_116 = 116;
    public static final int PINGBACK_117 = 117;
    public static final int PINGBACK_118 = 118;
    public static final int PINGBACK_119 = 119;
    public static final int PINGBACK_120 = 120;
    public static final int PINGBACK_121 = 121;
    public static final int PINGBACK_122 = 122;
    public static final int PINGBACK_123 = 123;
    public static final int PINGBACK_124 = 124;
    public static final int PINGBACK_125 = 125;
    public static final int PINGBACK_126 = 126;
    public static final int PINGBACK_127 = 127;
    public static final int PINGBACK_128 = 128;
    public static final int PINGBACK_129 = 129;
    public static final int PINGBACK_130 = 130;
    public static final int PINGBACK_131 = 131;
    public static final int PINGBACK_132 = 132;
    public static final int PINGBACK_133 = 133;
    public static final int PINGBACK_134 = 134;
    public static final int PINGBACK_137 = 137;
    public static final int PINGBACK_138 = 138;
    public static final int PINGBACK_139 = 139;
    public static final int PINGBACK_140 = 140;
    public static final int PINGBACK_141 = 141;
    public static final int PINGBACK_142 = 142;
    public static final int PINGBACK_143 = 143;
    public static final int PINGBACK_144 = 144;
    public static final int PINGBACK_145 = 145;
    public static final int PINGBACK_146 = 146;
    public static final int PINGBACK_147 = 147;
    public static final int PINGBACK_148 = 148;
    public static final int PINGBACK_149 = 149;
    public static final int PINGBACK_150 = 150;
    public static final int PINGBACK_151 = 151;
    public static final int PINGBACK_152 = 152;
    public static final int PINGBACK_153 = 153;
    public static final int PINGBACK_154 = 154;
    public static final int PINGBACK_155 = 155;
    public static final int PINGBACK_156 = 156;
    public static final int PINGBACK_157 = 157;
    public static final int PINGBACK_158 = 158;
    public static final int PINGBACK_159 = 159;
    public static final int PINGBACK_160 = 160;
    public static final int PINGBACK_161 = 161;
    public static final int PINGBACK_162 = 162;
    public static final int PINGBACK_163 = 163;
    public static final int PINGBACK_164 = 164;
    public static final int PINGBACK_165 = 165;
    public static final int PINGBACK_166 = 166;
    public static final int PINGBACK_167 = 167;
    public static final int PINGBACK_168 = 168;
    public static final int PINGBACK_169 = 169;
    public static final int PINGBACK_170 = 170;
    public static final int PINGBACK_171 = 171;
    public static final int PINGBACK_172 = 172;
    public static final int PINGBACK_173 = 173;
    public static final int PINGBACK_174 = 174;
    public static final int PINGBACK_175 = 175;
    public static final int PINGBACK_176 = 176;
    public static final int PINGBACK_177 = 177;
    public static final int PINGBACK_184 = 184;
    public static final int PINGBACK_188 = 188;
    public static final int PINGBACK_189 = 189;
    public static final int PINGBACK_190 = 190;
    public static final int PINGBACK_191 = 191;
    public static final int PINGBACK_192 = 192;
    public static final int PINGBACK_193 = 193;
    public static final int PINGBACK_194 = 194;
    public static final int PINGBACK_195 = 195;
    public static final int PINGBACK_196 = 196;
    public static final int PINGBACK_197 = 197;
    public static final int PINGBACK_198 = 198;
    public static final int PINGBACK_204 = 204;
    public static final int PINGBACK_205 = 205;
    public static final int PINGBACK_206 = 206;
    public static final int PINGBACK_207 = 207;
    public static final int PINGBACK_208 = 208;
    public static final int PINGBACK_209 = 209;
    public static final int PINGBACK_210 = 210;
    public static final int PINGBACK_211 = 211;
    public static final int PINGBACK_224 = 224;
    public static final int PINGBACK_225 = 225;
    public static final int PINGBACK_226 = 226;
    public static final int PINGBACK_227 = 227;
    public static final int PINGBACK_228 = 228;
    public static final int PINGBACK_229 = 229;
    public static final int PINGBACK_230 = 230;
    public static final int PINGBACK_231 = 231;
    public static final int PINGBACK_232 = 232;
    public static final int PINGBACK_233 = 233;
    public static final int PINGBACK_234 = 234;
    public static final int PINGBACK_235 = 235;
    public static final int PINGBACK_236 = 236;
    public static final int PINGBACK_237 = 237;
    public static final int PINGBACK_238 = 238;
    public static final int PINGBACK_239 = 239;
    public static final int PINGBACK_240 = 240;
    public static final int PINGBACK_241 = 241;
    public static final int PINGBACK_242 = 242;
    public static final int PINGBACK_243 = 243;
    public static final int PINGBACK_244 = 244;
    public static final int PINGBACK_245 = 245;
    public static final int PINGBACK_246 = 246;
    public static final int PINGBACK_247 = 247;
    public static final int PINGBACK_248 = 248;
    public static final int PINGBACK_249 = 249;
    public static final int PINGBACK_250 = 250;
    public static final int PINGBACK_251 = 251;
    public static final int PINGBACK_252 = 252;
    public static final int PINGBACK_253 = 253;
    public static final int PINGBACK_254 = 254;
    public static final int PINGBACK_255 = 255;
    public static final int PINGBACK_256 = 256;
    public static final int PINGBACK_257 = 257;
    public static final int PINGBACK_258 = 258;
    public static final int PINGBACK_259 = 259;
    public static final int PINGBACK_260 = 260;
    public static final int PINGBACK_261 = 261;
    public static final int PINGBACK_262 = 262;
    public static final int PINGBACK_263 = 263;
    public static final int PINGBACK_264 = 264;
    public static final int PINGBACK_265 = 265;
    public static final int PINGBACK_266 = 266;
    public static final int PINGBACK_267 = 267;
    public static final int PINGBACK_268 = 268;
    public static final int PINGBACK_269 = 269;
    public static final int PINGBACK_270 = 270;
    public static final int PINGBACK_271 = 271;
    public static final int PINGBACK_272 = 272;
    public static final int PINGBACK_273 = 273;
    public static final int PINGBACK_274 = 274;
    public static final int PINGBACK_275 = 275;
    public static final int PINGBACK_276 = 276;
    public static final int PINGBACK_277 = 277;
    public static final int PINGBACK_278 = 278;
    public static final int PINGBACK_279 = 279;
    public static final int PINGBACK_280 = 280;
    public static final int PINGBACK_281 = 281;
    public static final int PINGBACK_282 = 282;
    public static final int PINGBACK_283 = 283;
    public static final int PINGBACK_284 = 284;
    public static final int PINGBACK_285 = 285;
    public static final int PINGBACK_286 = 286;
    public static final int PINGBACK_287 = 287;
    public static final int PINGBACK_288 = 288;
    public static final int PINGBACK_289 = 289;
    public static final int PINGBACK_290 = 290;
    public static final int PINGBACK_291 = 291;
    public static final int PINGBACK_292 = 292;
    public static final int PINGBACK_293 = 293;
    public static final int PINGBACK_294 = 294;
    public static final int PINGBACK_295 = 295;
    public static final int PINGBACK_296 = 296;
    public static final int PINGBACK_297 = 297;
    public static final int PINGBACK_298 = 298;
    public static final int PINGBACK_299 = 299;
    public static final int PINGBACK_300 = 300;
    public static final int PINGBACK_301 = 301;
    public static final int PINGBACK_302 = 302;
    public static final int PINGBACK_303 = 303;
    public static final int PINGBACK_304 = 304;
    public static final int PINGBACK_305 = 305;
    public static final int PINGBACK_306 = 306;
    public static final int PINGBACK_307 = 307;
    public static final int PINGBACK_308 = 308;
    public static final int PINGBACK_309 = 309;
    public static final int PINGBACK_310 = 310;
    public static final int PINGBACK_311 = 311;
    public static final int PINGBACK_312 = 312;
    public static final int PINGBACK_313 = 313;
    public static final int PINGBACK_314 = 314;
    public static final int PINGBACK_315 = 315;
    public static final int PINGBACK_316 = 316;
    public static final int PINGBACK_317 = 317;
    public static final int PINGBACK_318 = 318;
    public static final int PINGBACK_319 = 319;
    public static final int PINGBACK_320 = 320;
    public static final int PINGBACK_321 = 321;
    public static final int PINGBACK_322 = 322;
    public static final int PINGBACK_323 = 323;
    public static final int PINGBACK_324 = 324;
    public static final int PINGBACK_325 = 325;
    public static final int PINGBACK_326 = 326;
    public static final int PINGBACK_327 = 327;
    public static final int PINGBACK_328 = 328;
    public static final int PINGBACK_329 = 329;
    public static final int PINGBACK_330 = 330;
    public static final int PINGBACK_331 = 331;
    public static final int PINGBACK_332 = 332;
    public static final int PINGBACK_333 = 333;
    public static final int PINGBACK_334 = 334;
    public static final int PINGBACK_335 = 335;
    public static final int PINGBACK_336 = 336;
    public static final int PINGBACK_337 = 337;
    public static final int PINGBACK_338 = 338;
    public static final int PINGBACK_339 = 339;
    public static final int PINGBACK_340 = 340;
    public static final int PINGBACK_341 = 341;
    public static final int PINGBACK_342 = 342;
    public static final int PINGBACK_343 = 343;
    public static final int PINGBACK_344 = 344;
    public static final int PINGBACK_345 = 345;
    public static final int PINGBACK_346 = 346;
    public static final int PINGBACK_347 = 347;
    public static final int PINGBACK_348 = 348;
    public static final int PINGBACK_349 = 349;
    public static final int PINGBACK_350 = 350;
    public static final int PINGBACK_351 = 351;
    public static final int PINGBACK_352 = 352;
    public static final int PINGBACK_353 = 353;
    public static final int PINGBACK_354 = 354;
    public static final int PINGBACK_355 = 355;
    public static final int PINGBACK_356 = 356;
    public static final int PINGBACK_357 = 357;
    public static final int PINGBACK_358 = 358;
    public static final int PINGBACK_359 = 359;
    public static final int PINGBACK_360 = 360;
    public static final int PINGBACK_361 = 361;
    public static final int PINGBACK_362 = 362;
    public static final int PINGBACK_363 = 363;
    public static final int PINGBACK_364 = 364;
    public static final int PINGBACK_365 = 365;
    public static final int PINGBACK_366 = 366;
    public static final int PINGBACK_367 = 367;
    public static final int PINGBACK_368 = 368;
    public static final int PINGBACK_369 = 369;
    public static final int PINGBACK_370 = 370;
    public static final int PINGBACK_371 = 371;
    public static final int PINGBACK_372 = 372;
    public static final int PINGBACK_373 = 373;
    public static final int PINGBACK_374 = 374;
    public static final int PINGBACK_375 = 375;
    public static final int PINGBACK_376 = 376;
    public static final int PINGBACK_377 = 377;
    public static final int PINGBACK_378 = 378;
    public static final int PINGBACK_379 = 379;
    public static final int PINGBACK_380 = 380;
    public static final int PINGBACK_381 = 381;
    public static final int PINGBACK_382 = 382;
    public static final int PINGBACK_383 = 383;
    public static final int PINGBACK_384 = 384;
    public static final int PINGBACK_385 = 385;
    public static final int PINGBACK_386 = 386;
    public static final int PINGBACK_387 = 387;
    public static final int PINGBACK_388 = 388;
    public static final int PINGBACK_389 = 389;
    public static final int PINGBACK_390 = 390;
    public static final int PINGBACK_391 = 391;
    public static final int PINGBACK_392 = 392;
    public static final int PINGBACK_393 = 393;
    public static final int PINGBACK_394 = 394;
    public static final int PINGBACK_395 = 395;
    public static final int PINGBACK_396 = 396;
    public static final int PINGBACK_397 = 397;
    public static final int PINGBACK_398 = 398;
    public static final int PINGBACK_399 = 399;
    public static final int PINGBACK_400 = 400;
    public static final int PINGBACK_401 = 401;
    public static final int PINGBACK_402 = 402;
    public static final int PINGBACK_403 = 403;
    public static final int PINGBACK_404 = 404;
    public static final int PINGBACK_405 = 405;
    public static final int PINGBACK_406 = 406;
    public static final int PINGBACK_407 = 407;
    public static final int PINGBACK_408 = 408;
    public static final int PINGBACK_409 = 409;
    public static final int PINGBACK_410 = 410;
    public static final int PINGBACK_411 = 411;
    public static final int PINGBACK_412 = 412;
    public static final int PINGBACK_413 = 413;
    public static final int PINGBACK_414 = 414;
    public static final int PINGBACK_415 = 415;
    public static final int PINGBACK_416 = 416;
    public static final int PINGBACK_417 = 417;
    public static final int PINGBACK_418 = 418;
    public static final int PINGBACK_419 = 419;
    public static final int PINGBACK_420 = 420;
    public static final int PINGBACK_421 = 421;
    public static final int PINGBACK_422 = 422;
    public static final int PINGBACK_423 = 423;
    public static final int PINGBACK_424 = 424;
    public static final int PINGBACK_425 = 425;
    public static final int PINGBACK_426 = 426;
    public static final int PINGBACK_427 = 427;
    public static final int PINGBACK_428 = 428;
    public static final int PINGBACK_429 = 429;
    public static final int PINGBACK_430 = 430;
    public static final int PINGBACK_431 = 431;
    public static final int PINGBACK_432 = 432;
    public static final int PINGBACK_433 = 433;
    public static final int PINGBACK_434 = 434;
    public static final int PINGBACK_435 = 435;
    public static final int PINGBACK_436 = 436;
    public static final int PINGBACK_437 = 437;
    public static final int PINGBACK_438 = 438;
    public static final int PINGBACK_439 = 439;
    public static final int PINGBACK_440 = 440;
    public static final int PINGBACK_441 = 441;
    public static final int PINGBACK_442 = 442;
    public static final int PINGBACK_443 = 443;
    public static final int PINGBACK_444 = 444;
    public static final int PINGBACK_445 = 445;
    public static final int PINGBACK_446 = 446;
    public static final int PINGBACK_447 = 447;
    public static final int PINGBACK_448 = 448;
    public static final int PINGBACK_449 = 449;
    public static final int PINGBACK_450 = 450;
    public static final int PINGBACK_451 = 451;
    public static final int PINGBACK_452 = 452;
    public static final int PINGBACK_453 = 453;
    public static final int PINGBACK_454 = 454;
    public static final int PINGBACK_455 = 455;
    public static final int PINGBACK_456 = 456;
    public static final int PINGBACK_457 = 457;
    public static final int PINGBACK_458 = 458;
    public static final int PINGBACK_459 = 459;
    public static final int PINGBACK_460 = 460;
    public static final int PINGBACK_461 = 461;
    public static final int PINGBACK_462 = 462;
    public static final int PINGBACK_463 = 463;
    public static final int PINGBACK_464 = 464;
    public static final int PINGBACK_465 = 465;
    public static final int PINGBACK_466 = 466;
    public static final int PINGBACK_467 = 467;
    public static final int PINGBACK_468 = 468;
    public static final int PINGBACK_469 = 469;
    public static final int PINGBACK_470 = 470;
    public static final int PINGBACK_471 = 471;
    public static final int PINGBACK_472 = 472;
    public static final int PINGBACK_473 = 473;
    public static final int PINGBACK_474 = 474;
    public static final int PINGBACK_475 = 475;
    public static final int PINGBACK_476 = 476;
    public static final int PINGBACK_477 = 477;
    public static final int PINGBACK_478 = 478;
    public static final int PINGBACK_479 = 479;
    public static final int PINGBACK_480 = 480;
    public static final int PINGBACK_481 = 481;
    public static final int PINGBACK_482 = 482;
    public static final int PINGBACK_483 = 483;
    public static final int PINGBACK_484 = 484;
    public static final int PINGBACK_485 = 485;
    public static final int PINGBACK_486 = 486;
    public static final int PINGBACK_487 = 487;
    public static final int PINGBACK_488 = 488;
    public static final int PINGBACK_489 = 489;
    public static final int PINGBACK_490 = 490;
    public static final int PINGBACK_491 = 491;
    public static final int PINGBACK_492 = 492;
    public static final int PINGBACK_493 = 493;
    public static final int PINGBACK_494 = 494;
    public static final int PINGBACK_495 = 495;
    public static final int PINGBACK_496 = 496;
    public static final int PINGBACK_497 = 497;
    public static final int PINGBACK_498 = 498;
    public static final int PINGBACK_499 = 499;
    public static final int PINGBACK_500 = 500;
    public static final int PINGBACK_501 = 501;
    public static final int PINGBACK_502 = 502;
    public static final int PINGBACK_503 = 503;
    public static final int PINGBACK_504 = 504;
    public static final int PINGBACK_505 = 505;
    public static final int PINGBACK_506 = 506;
    public static final int PINGBACK_507 = 507;
    public static final int PINGBACK_508 = 508;
    public static final int PINGBACK_509 = 509;
    public static final int PINGBACK_510 = 510;
    public static final int PINGBACK_511 = 511;
    public static final int PINGBACK_512 = 512;
    public static final int PINGBACK_513 = 513;
    public static final int PINGBACK_514 = 514;
    public static final int PINGBACK_515 = 515;
    public static final int PINGBACK_516 = 516;
    public static final int PINGBACK_517 = 517;
    public static final int PINGBACK_518 = 518;
    public static final int PINGBACK_519 = 519;
    public static final int PINGBACK_520 = 520;
    public static final int PINGBACK_521 = 521;
    public static final int PINGBACK_522 = 522;
    public static final int PINGBACK_523 = 523;
    public static final int PINGBACK_524 = 524;
    public static final int PINGBACK_525 = 525;
    public static final int PINGBACK_526 = 526;
    public static final int PINGBACK_527 = 527;
    public static final int PINGBACK_528 = 528;
    public static final int PINGBACK_529 = 529;
    public static final int PINGBACK_530 = 530;
    public static final int PINGBACK_531 = 531;
    public static final int PINGBACK_532 = 532;
    public static final int PINGBACK_533 = 533;
    public static final int PINGBACK_534 = 534;
    public static final int PINGBACK_535 = 535;
    public static final int PINGBACK_536 = 536;
    public static final int PINGBACK_537 = 537;
    public static final int PINGBACK_538 = 538;
    public static final int PINGBACK_539 = 539;
    public static final int PINGBACK_540 = 540;
    public static final int PINGBACK_541 = 541;
    public static final int PINGBACK_542 = 542;
    public static final int PINGBACK_543 = 543;
    public static final int PINGBACK_544 = 544;
    public static final int PINGBACK_545 = 545;
    public static final int PINGBACK_546 = 546;
    public static final int PINGBACK_547 = 547;
    public static final int PINGBACK_548 = 548;
    public static final int PINGBACK_549 = 549;
    public static final int PINGBACK_550 = 550;
    public static final int PINGBACK_551 = 551;
    public static final int PINGBACK_552 = 552;
    public static final int PINGBACK_553 = 553;
    public static final int PINGBACK_554 = 554;
    public static final int PINGBACK_555 = 555;
    public static final int PINGBACK_556 = 556;
    public static final int PINGBACK_557 = 557;
    public static final int PINGBACK_558 = 558;
    public static final int PINGBACK_559 = 559;
    public static final int PINGBACK_560 = 560;
    public static final int PINGBACK_561 = 561;
    public static final int PINGBACK_562 = 562;
    public static final int PINGBACK_563 = 563;
    public static final int PINGBACK_564 = 564;
    public static final int PINGBACK_565 = 565;
    public static final int PINGBACK_566 = 566;
    public static final int PINGBACK_567 = 567;
    public static final int PINGBACK_568 = 568;
    public static final int PINGBACK_569 = 569;
    public static final int PINGBACK_570 = 570;
    public static final int PINGBACK_571 = 571;
    public static final int PINGBACK_572 = 572;
    public static final int PINGBACK_573 = 573;
    public static final int PINGBACK_574 = 574;
    public static final int PINGBACK_575 = 575;
    public static final int PINGBACK_576 = 576;
    public static final int PINGBACK_577 = 577;
    public static final int PINGBACK_578 = 578;
    public static final int PINGBACK_579 = 579;
    public static final int PINGBACK_580 = 580;
    public static final int PINGBACK_581 = 581;
    public static final int PINGBACK_582 = 582;
    public static final int PINGBACK_583 = 583;
    public static final int PINGBACK_584 = 584;
    public static final int PINGBACK_585 = 585;
    public static final int PINGBACK_586 = 586;
    public static final int PINGBACK_587 = 587;
    public static final int PINGBACK_588 = 588;
    public static final int PINGBACK_589 = 589;
    public static final int PINGBACK_590 = 590;
    public static final int PINGBACK_591 = 591;
    public static final int PINGBACK_592 = 592;
    public static final int PINGBACK_593 = 593;
    public static final int PINGBACK_594 = 594;
    public static final int PINGBACK_595 = 595;
    public static final int PINGBACK_596 = 596;
    public static final int PINGBACK_597 = 597;
    public static final int PINGBACK_598 = 598;
    public static final int PINGBACK_599 = 599;
    public static final int PINGBACK_600 = 600;
    public static final int PINGBACK_601 = 601;
    public static final int PINGBACK_602 = 602;
    public static final int PINGBACK_603 = 603;
    public static final int PINGBACK_604 = 604;
    public static final int PINGBACK_605 = 605;
    public static final int PINGBACK_606 = 606;
    public static final int PINGBACK_607 = 607;
    public static final int PINGBACK_608 = 608;
    public static final int PINGBACK_609 = 609;
    public static final int PINGBACK_610 = 610;
    public static final int PINGBACK_611 = 611;
    public static final int PINGBACK_612 = 612;
    public static final int PINGBACK_613 = 613;
    public static final int PINGBACK_614 = 614;
    public static final int PINGBACK_615 = 615;
    public static final int PINGBACK_616 = 616;
    public static final int PINGBACK_617 = 617;
    public static final int PINGBACK_618 = 618;
    public static final int PINGBACK_619 = 619;
    public static final int PINGBACK_620 = 620;
    public static final int PINGBACK_621 = 621;
    public static final int PINGBACK_622 = 622;
    public static final int PINGBACK_623 = 623;
    public static final int PINGBACK_624 = 624;
    public static final int PINGBACK_625 = 625;
    public static final int PINGBACK_626 = 626;
    public static final int PINGBACK_627 = 627;
    public static final int PINGBACK_628 = 628;
    public static final int PINGBACK_629 = 629;
    public static final int PINGBACK_630 = 630;
    public static final int PINGBACK_631 = 631;
    public static final int PINGBACK_632 = 632;
    public static final int PINGBACK_633 = 633;
    public static final int PINGBACK_634 = 634;
    public static final int PINGBACK_635 = 635;
    public static final int PINGBACK_636 = 636;
    public static final int PINGBACK_637 = 637;
    public static final int PINGBACK_638 = 638;
    public static final int PINGBACK_639 = 639;
    public static final int PINGBACK_640 = 640;
    public static final int PINGBACK_641 = 641;
    public static final int PINGBACK_642 = 642;
    public static final int PINGBACK_643 = 643;
    public static final int PINGBACK_644 = 644;
    public static final int PINGBACK_645 = 645;
    public static final int PINGBACK_646 = 646;
    public static final int PINGBACK_647 = 647;
    public static final int PINGBACK_648 = 648;
    public static final int PINGBACK_649 = 649;
    public static final int PINGBACK_650 = 650;
    public static final int PINGBACK_651 = 651;
    public static final int PINGBACK_652 = 652;
    public static final int PINGBACK_653 = 653;
    public static final int PINGBACK_654 = 654;
    public static final int PINGBACK_655 = 655;
    public static final int PINGBACK_656 = 656;
    public static final int PINGBACK_657 = 657;
    public static final int PINGBACK_658 = 658;
    public static final int PINGBACK_659 = 659;
    public static final int PINGBACK_660 = 660;
    public static final int PINGBACK_661 = 661;
    public static final int PINGBACK_662 = 662;
    public static final int PINGBACK_663 = 663;
    public static final int PINGBACK_664 = 664;
    public static final int PINGBACK_665 = 665;
    public static final int PINGBACK_666 = 666;
    public static final int PINGBACK_667 = 667;
    public static final int PINGBACK_668 = 668;
    public static final int PINGBACK_669 = 669;
    public static final int PINGBACK_670 = 670;
    public static final int PINGBACK_671 = 671;
    public static final int PINGBACK_672 = 672;
    public static final int PINGBACK_673 = 673;
    public static final int PINGBACK_674 = 674;
    public static final int PINGBACK_675 = 675;
    public static final int PINGBACK_676 = 676;
    public static final int PINGBACK_677 = 677;
    public static final int PINGBACK_678 = 678;
    public static final int PINGBACK_679 = 679;
    public static final int PINGBACK_680 = 680;
    public static final int PINGBACK_681 = 681;
    public static final int PINGBACK_682 = 682;
    public static final int PINGBACK_683 = 683;
    public static final int PINGBACK_684 = 684;
    public static final int PINGBACK_685 = 685;
    public static final int PINGBACK_686 = 686;
    public static final int PINGBACK_687 = 687;
    public static final int PINGBACK_688 = 688;
    public static final int PINGBACK_689 = 689;
    public static final int PINGBACK_690 = 690;
    public static final int PINGBACK_691 = 691;
    public static final int PINGBACK_692 = 692;
    public static final int PINGBACK_693 = 693;
    public static final int PINGBACK_694 = 694;
    public static final int PINGBACK_695 = 695;
    public static final int PINGBACK_696 = 696;
    public static final int PINGBACK_697 = 697;
    public static final int PINGBACK_698 = 698;
    public static final int PINGBACK_699 = 699;
    public static final int PINGBACK_700 = 700;
    public static final int PINGBACK_701 = 701;
    public static final int PINGBACK_702 = 702;
    public static final int PINGBACK_703 = 703;
    public static final int PINGBACK_704 = 704;
    public static final int PINGBACK_705 = 705;
    public static final int PINGBACK_706 = 706;
    public static final int PINGBACK_707 = 707;
    public static final int PINGBACK_708 = 708;
    public static final int PINGBACK_709 = 709;
    public static final int PINGBACK_710 = 710;
    public static final int PINGBACK_711 = 711;
    public static final int PINGBACK_712 = 712;
    public static final int PINGBACK_713 = 713;
    public static final int PINGBACK_714 = 714;
    public static final int PINGBACK_715 = 715;
    public static final int PINGBACK_716 = 716;
    public static final int PINGBACK_717 = 717;
    public static final int PINGBACK_718 = 718;
    public static final int PINGBACK_719 = 719;
    public static final int PINGBACK_720 = 720;
    public static final int PINGBACK_721 = 721;
    public static final int PINGBACK_722 = 722;
    public static final int PINGBACK_723 = 723;
    public static final int PINGBACK_724 = 724;
    public static final int PINGBACK_725 = 725;
    public static final int PINGBACK_726 = 726;
    public static final int PINGBACK_727 = 727;
    public static final int PINGBACK_728 = 728;
    public static final int PINGBACK_729 = 729;
    public static final int PINGBACK_730 = 730;
    public static final int PINGBACK_731 = 731;
    public static final int PINGBACK_732 = 732;
    public static final int PINGBACK_733 = 733;
    public static final int PINGBACK_734 = 734;
    public static final int PINGBACK_735 = 735;
    public static final int PINGBACK_736 = 736;
    public static final int PINGBACK_737 = 737;
    public static final int PINGBACK_738 = 738;
    public static final int PINGBACK_739 = 739;
    public static final int PINGBACK_740 = 740;
    public static final int PINGBACK_741 = 741;
    public static final int PINGBACK_742 = 742;
    public static final int PINGBACK_743 = 743;
    public static final int PINGBACK_744 = 744;
    public static final int PINGBACK_745 = 745;
    public static final int PINGBACK_746 = 746;
    public static final int PINGBACK_747 = 747;
    public static final int PINGBACK_748 = 748;
    public static final int PINGBACK_749 = 749;
    public static final int PINGBACK_750 = 750;
    public static final int PINGBACK_751 = 751;
    public static final int PINGBACK_752 = 752;
    public static final int PINGBACK_753 = 753;
    public static final int PINGBACK_754 = 754;
    public static final int PINGBACK_755 = 755;
    public static final int PINGBACK_756 = 756;
    public static final int PINGBACK_757 = 757;
    public static final int PINGBACK_758 = 758;
    public static final int PINGBACK_759 = 759;
    public static final int PINGBACK_760 = 760;
    public static final int PINGBACK_761 = 761;
    public static final int PINGBACK_762 = 762;
    public static final int PINGBACK_763 = 763;
    public static final int PINGBACK_764 = 764;
    public static final int PINGBACK_765 = 765;
    public static final int PINGBACK_766 = 766;
    public static final int PINGBACK_767 = 767;
    public static final int PINGBACK_768 = 768;
    public static final int PINGBACK_769 = 769;
    public static final int PINGBACK_770 = 770;
    public static final int PINGBACK_771 = 771;
    public static final int PINGBACK_772 = 772;
    public static final int PINGBACK_773 = 773;
    public static final int PINGBACK_774 = 774;
    public static final int PINGBACK_775 = 775;
    public static final int PINGBACK_776 = 776;
    public static final int PINGBACK_777 = 777;
    public static final int PINGBACK_778 = 778;
    public static final int PINGBACK_779 = 779;
    public static final int PINGBACK_780 = 780;
    public static final int PINGBACK_781 = 781;
    public static final int PINGBACK_782 = 782;
    public static final int PINGBACK_783 = 783;
    public static final int PINGBACK_784 = 784;
    public static final int PINGBACK_785 = 785;
    public static final int PINGBACK_786 = 786;
    public static final int PINGBACK_787 = 787;
    public static final int PINGBACK_788 = 788;
    public static final int PINGBACK_789 = 789;
    public static final int PINGBACK_790 = 790;
    public static final int PINGBACK_791 = 791;
    public static final int PINGBACK_792 = 792;
    public static final int PINGBACK_793 = 793;
    public static final int PINGBACK_794 = 794;
    public static final int PINGBACK_795 = 795;
    public static final int PINGBACK_796 = 796;
    public static final int PINGBACK_797 = 797;
    public static final int PINGBACK_798 = 798;
    public static final int PINGBACK_799 = 799;
    public static final int PINGBACK_800 = 800;
    public static final int PINGBACK_801 = 801;
    public static final int PINGBACK_802 = 802;
    public static final int PINGBACK_803 = 803;
    public static final int PINGBACK_804 = 804;
    public static final int PINGBACK_805 = 805;
    public static final int PINGBACK_806 = 806;
    public static final int PINGBACK_807 = 807;
    public static final int PINGBACK_808 = 808;
    public static final int PINGBACK_809 = 809;
    public static final int PINGBACK_810 = 810;
    public static final int PINGBACK_811 = 811;
    public static final int PINGBACK_812 = 812;
    public static final int PINGBACK_813 = 813;
    public static final int PINGBACK_814 = 814;
    public static final int PINGBACK_815 = 815;
    public static final int PINGBACK_816 = 816;
    public static final int PINGBACK_817 = 817;
    public static final int PINGBACK_818 = 818;
    public static final int PINGBACK_819 = 819;
    public static final int PINGBACK_820 = 820;
    public static final int PINGBACK_821 = 821;
    public static final int PINGBACK_822 = 822;
    public static final int PINGBACK_823 = 823;
    public static final int PINGBACK_824 = 824;
    public static final int PINGBACK_825 = 825;
    public static final int PINGBACK_826 = 826;
    public static final int PINGBACK_827 = 827;
    public static final int PINGBACK_828 = 828;
    public static final int PINGBACK_829 = 829;
    public static final int PINGBACK_830 = 830;
    public static final int PINGBACK_831 = 831;
    public static final int PINGBACK_832 = 832;
    public static final int PINGBACK_833 = 833;
    public static final int PINGBACK_834 = 834;
    public static final int PINGBACK_835 = 835;
    public static final int PINGBACK_836 = 836;
    public static final int PINGBACK_837 = 837;
    public static final int PINGBACK_838 = 838;
    public static final int PINGBACK_839 = 839;
    public static final int PINGBACK_840 = 840;
    public static final int PINGBACK_841 = 841;
    public static final int PINGBACK_842 = 842;
    public static final int PINGBACK_843 = 843;
    public static final int PINGBACK_844 = 844;
    public static final int PINGBACK_845 = 845;
    public static final int PINGBACK_846 = 846;
    public static final int PINGBACK_847 = 847;
    public static final int PINGBACK_848 = 848;
    public static final int PINGBACK_849 = 849;
    public static final int PINGBACK_850 = 850;
    public static final int PINGBACK_851 = 851;
    public static final int PINGBACK_852 = 852;
    public static final int PINGBACK_853 = 853;
    public static final int PINGBACK_854 = 854;
    public static final int PINGBACK_855 = 855;
    public static final int PINGBACK_856 = 856;
    public static final int PINGBACK_857 = 857;
    public static final int PINGBACK_858 = 858;
    public static final int PINGBACK_859 = 859;
    public static final int PINGBACK_860 = 860;
    public static final int PINGBACK_861 = 861;
    public static final int PINGBACK_862 = 862;
    public static final int PINGBACK_863 = 863;
    public static final int PINGBACK_864 = 864;
    public static final int PINGBACK_865 = 865;
    public static final int PINGBACK_866 = 866;
    public static final int PINGBACK_867 = 867;
    public static final int PINGBACK_868 = 868;
    public static final int PINGBACK_869 = 869;
    public static final int PINGBACK_870 = 870;
    public static final int PINGBACK_871 = 871;
    public static final int PINGBACK_872 = 872;
    public static final int PINGBACK_873 = 873;
    public static final int PINGBACK_874 = 874;
    public static final int PINGBACK_875 = 875;
    public static final int PINGBACK_876 = 876;
    public static final int PINGBACK_877 = 877;
    public static final int PINGBACK_878 = 878;
    public static final int PINGBACK_879 = 879;
    public static final int PINGBACK_880 = 880;
    public static final int PINGBACK_881 = 881;
    public static final int PINGBACK_882 = 882;
    public static final int PINGBACK_883 = 883;
    public static final int PINGBACK_884 = 884;
    public static final int PINGBACK_885 = 885;
    public static final int PINGBACK_886 = 886;
    public static final int PINGBACK_887 = 887;
    public static final int PINGBACK_888 = 888;
    public static final int PINGBACK_889 = 889;
    public static final int PINGBACK_890 = 890;
    public static final int PINGBACK_891 = 891;
    public static final int PINGBACK_892 = 892;
    public static final int PINGBACK_893 = 893;
    public static final int PINGBACK_894 = 894;
    public static final int PINGBACK_895 = 895;
    public static final int PINGBACK_896 = 896;
    public static final int PINGBACK_897 = 897;
    public static final int PINGBACK_898 = 898;
    public static final int PINGBACK_899 = 899;
    public static final int PINGBACK_900 = 900;
    public static final int PINGBACK_901 = 901;
    public static final int PINGBACK_902 = 902;
    public static final int PINGBACK_903 = 903;
    public static final int PINGBACK_904 = 904;
    public static final int PINGBACK_905 = 905;
    public static final int PINGBACK_906 = 906;
    public static final int PINGBACK_907 = 907;
    public static final int PINGBACK_908 = 908;
    public static final int PINGBACK_909 = 909;
    public static final int PINGBACK_910 = 910;
    public static final int PINGBACK_911 = 911;
    public static final int PINGBACK_912 = 912;
    public static final int PINGBACK_913 = 913;
    public static final int PINGBACK_914 = 914;
    public static final int PINGBACK_915 = 915;
    public static final int PINGBACK_916 = 916;
    public static final int PINGBACK_917 = 917;
    public static final int PINGBACK_918 = 918;
    public static final int PINGBACK_919 = 919;
    public static final int PINGBACK_920 = 920;
    public static final int PINGBACK_921 = 921;
    public static final int PINGBACK_922 = 922;
    public static final int PINGBACK_923 = 923;
    public static final int PINGBACK_924 = 924;
    public static final int PINGBACK_925 = 925;
    public static final int PINGBACK_926 = 926;
    public static final int PINGBACK_927 = 927;
    public static final int PINGBACK_928 = 928;
    public static final int PINGBACK_929 = 929;
    public static final int PINGBACK_930 = 930;
    public static final int PINGBACK_931 = 931;
    public static final int PINGBACK_932 = 932;
    public static final int PINGBACK_933 = 933;
    public static final int PINGBACK_934 = 934;
    public static final int PINGBACK_935 = 935;
    public static final int PINGBACK_936 = 936;
    public static final int PINGBACK_937 = 937;
    public static final int PINGBACK_938 = 938;
    public static final int PINGBACK_939 = 939;
    public static final int PINGBACK_940 = 940;
    public static final int PINGBACK_941 = 941;
    public static final int PINGBACK_942 = 942;
    public static final int PINGBACK_943 = 943;
    public static final int PINGBACK_944 = 944;
    public static final int PINGBACK_945 = 945;
    public static final int PINGBACK_946 = 946;
    public static final int PINGBACK_947 = 947;
    public static final int PINGBACK_948 = 948;
    public static final int PINGBACK_949 = 949;
    public static final int PINGBACK_950 = 950;
    public static final int PINGBACK_951 = 951;
    public static final int PINGBACK_952 = 952;
    public static final int PINGBACK_953 = 953;
    public static final int PINGBACK_954 = 954;
    public static final int PINGBACK_955 = 955;
    public static final int PINGBACK_956 = 956;
    public static final int PINGBACK_957 = 957;
    public static final int PINGBACK_958 = 958;
    public static final int PINGBACK_959 = 959;
    public static final int PINGBACK_960 = 960;
    public static final int PINGBACK_961 = 961;
    public static final int PINGBACK_962 = 962;
    public static final int PINGBACK_963 = 963;
    public static final int PINGBACK_964 = 964;
    public static final int PINGBACK_965 = 965;
    public static final int PINGBACK_966 = 966;
    public static final int PINGBACK_967 = 967;
    public static final int PINGBACK_968 = 968;
    public static final int PINGBACK_969 = 969;
    public static final int PINGBACK_970 = 970;
    public static final int PINGBACK_971 = 971;
    public static final int PINGBACK_972 = 972;
    public static final int PINGBACK_973 = 973;
    public static final int PINGBACK_974 = 974;
    public static final int PINGBACK_975 = 975;
    public static final int PINGBACK_976 = 976;
    public static final int PINGBACK_977 = 977;
    public static final int PINGBACK_978 = 978;
    public static final int PINGBACK_979 = 979;
    public static final int PINGBACK_980 = 980;
    public static final int PINGBACK_981 = 981;
    public static final int PINGBACK_982 = 982;
    public static final int PINGBACK_983 = 983;
    public static final int PINGBACK_984 = 984;
    public static final int PINGBACK_985 = 985;
    public static final int PINGBACK_986 = 986;
    public static final int PINGBACK_987 = 987;
    public static final int PINGBACK_988 = 988;
    public static final int PINGBACK_989 = 989;
    public static final int PINGBACK_990 = 990;
    public static final int PINGBACK_991 = 991;
    public static final int PINGBACK_992 = 992;
    public static final int PINGBACK_993 = 993;
    public static final int PINGBACK_994 = 994;
    public static final int PINGBACK_995 = 995;
    public static final int PINGBACK_996 = 996;
    public static final int PINGBACK_997 = 997;
    public static final int PINGBACK_998 = 998;
    public static final int PINGBACK_999 = 999;
    public static final int PINGBACK_1000 = 1000;
    public static final int PINGBACK_1001 = 1001;
    public static final int PINGBACK_1002 = 1002;
    public static final int PINGBACK_1003 = 1003;
    public static final int PINGBACK_1004 = 1004;
    public static final int PINGBACK_1005 = 1005;
    public static final int PINGBACK_1006 = 1006;
    public static final int PINGBACK_1007 = 1007;
    public static final int PINGBACK_1008 = 1008;
    public static final int PINGBACK_1009 = 1009;
    public static final int PINGBACK_1010 = 1010;
    public static final int PINGBACK_1011 = 1011;
    public static final int PINGBACK_1012 = 1012;
    public static final int PINGBACK_1013 = 1013;
    public static final int PINGBACK_1014 = 1014;
    public static final int PINGBACK_1015 = 1015;
    public static final int PINGBACK_1016 = 1016;
    public static final int PINGBACK_1017 = 1017;
    public static final int PINGBACK_1018 = 1018;
    public static final int PINGBACK_1019 = 1019;
    public static final int PINGBACK_1020 = 1020;
    public static final int PINGBACK_1021 = 1021;
    public static final int PINGBACK_1022 = 1022;
    public static final int PINGBACK_1023 = 1023;
    public static final int PINGBACK_1024 = 1024;
    public static final int PINGBACK_1025 = 1025;
    public static final int PINGBACK_1026 = 1026;
    public static final int PINGBACK_1027 = 1027;
    public static final int PINGBACK_1028 = 1028;
    public static final int PINGBACK_1029 = 1029;
    public static final int PINGBACK_1030 = 1030;
    public static final int PINGBACK_1031 = 1031;
    public static final int PINGBACK_1032 = 1032;
    public static final int PINGBACK_1033 = 1033;
    public static final int PINGBACK_1034 = 1034;
    public static final int PINGBACK_1035 = 1035;
    public static final int PINGBACK_1036 = 1036;
    public static final int PINGBACK_1037 = 1037;
    public static final int PINGBACK_1038 = 1038;
    public static final int PINGBACK_1039 = 1039;
    public static final int PINGBACK_1040 = 1040;
    public static final int PINGBACK_1041 = 1041;
    public static final int PINGBACK_1042 = 1042;
    public static final int PINGBACK_1043 = 1043;
    public static final int PINGBACK_1044 = 1044;
    public static final int PINGBACK_1045 = 1045;
    public static final int PINGBACK_1046 = 1046;
    public static final int PINGBACK_1047 = 1047;
    public static final int PINGBACK_1048 = 1048;
    public static final int PINGBACK_1049 = 1049;
    public static final int PINGBACK_1050 = 1050;
    public static final int PINGBACK_1051 = 1051;
    public static final int PINGBACK_1052 = 1052;
    public static final int PINGBACK_1053 = 1053;
    public static final int PINGBACK_1054 = 1054;
    public static final int PINGBACK_1055 = 1055;
    public static final int PINGBACK_1056 = 1056;
    public static final int PINGBACK_1057 = 1057;
    public static final int PINGBACK_1058 = 1058;
    public static final int PINGBACK_1059 = 1059;
    public static final int PINGBACK_1060 = 1060;
    public static final int PINGBACK_1061 = 1061;
    public static final int PINGBACK_1062 = 1062;
    public static final int PINGBACK_1063 = 1063;
    public static final int PINGBACK_1064 = 1064;
    public static final int PINGBACK_1065 = 1065;
    public static final int PINGBACK_1066 = 1066;
    public static final int PINGBACK_1067 = 1067;
    public static final int PINGBACK_1068 = 1068;
    public static final int PINGBACK_1069 = 1069;
    public static final int PINGBACK_1070 = 1070;
    public static final int PINGBACK_1071 = 1071;
    public static final int PINGBACK_1072 = 1072;
    public static final int PINGBACK_1073 = 1073;
    public static final int PINGBACK_1074 = 1074;
    public static final int PINGBACK_1075 = 1075;
    public static final int PINGBACK_1076 = 1076;
    public static final int PINGBACK_1077 = 1077;
    public static final int PINGBACK_1078 = 1078;
    public static final int PINGBACK_1079 = 1079;
    public static final int PINGBACK_1080 = 1080;
    public static final int PINGBACK_1081 = 1081;
    public static final int PINGBACK_1082 = 1082;
    public static final int PINGBACK_1083 = 1083;
    public static final int PINGBACK_1084 = 1084;
    public static final int PINGBACK_1085 = 1085;
    public static final int PINGBACK_1086 = 1086;
    public static final int PINGBACK_1087 = 1087;
    public static final int PINGBACK_1088 = 1088;
    public static final int PINGBACK_1089 = 1089;
    public static final int PINGBACK_1090 = 1090;
    public static final int PINGBACK_1091 = 1091;
    public static final int PINGBACK_1092 = 1092;
    public static final int PINGBACK_1093 = 1093;
    public static final int PINGBACK_1094 = 1094;
    public static final int PINGBACK_1095 = 1095;
    public static final int PINGBACK_1096 = 1096;
    public static final int PINGBACK_1097 = 1097;
    public static final int PINGBACK_1098 = 1098;
    public static final int PINGBACK_1099 = 1099;
    public static final int PINGBACK_1100 = 1100;
    public static final int PINGBACK_1101 = 1101;
    public static final int PINGBACK_1102 = 1102;
    public static final int PINGBACK_1103 = 1103;
    public static final int PINGBACK_1104 = 1104;
    public static final int PINGBACK_1105 = 1105;
    public static final int PINGBACK_1106 = 1106;
    public static final int PINGBACK_1107 = 1107;
    public static final int PINGBACK_1108 = 1108;
    public static final int PINGBACK_1109 = 1109;
    public static final int PINGBACK_1110 = 1110;
    public static final int PINGBACK_1111 = 1111;
    public static final int PINGBACK_1112 = 1112;
    public static final int PINGBACK_1113 = 1113;
    public static final int PINGBACK_1114 = 1114;
    public static final int PINGBACK_1115 = 1115;
    public static final int PINGBACK_1116 = 1116;
    public static final int PINGBACK_1117 = 1117;
    public static final int PINGBACK_1118 = 1118;
    public static final int PINGBACK_1119 = 1119;
    public static final int PINGBACK_1120 = 1120;
    public static final int PINGBACK_1121 = 1121;
    public static final int PINGBACK_1122 = 1122;
    public static final int PINGBACK_1123 = 1123;
    public static final int PINGBACK_1124 = 1124;
    public static final int PINGBACK_1125 = 1125;
    public static final int PINGBACK_1126 = 1126;
    public static final int PINGBACK_1127 = 1127;
    public static final int PINGBACK_1128 = 1128;
    public static final int PINGBACK_1129 = 1129;
    public static final int PINGBACK_1130 = 1130;
    public static final int PINGBACK_1131 = 1131;
    public static final int PINGBACK_1132 = 1132;
    public static final int PINGBACK_1133 = 1133;
    public static final int PINGBACK_1134 = 1134;
    public static final int PINGBACK_1135 = 1135;
    public static final int PINGBACK_1136 = 1136;
    public static final int PINGBACK_1137 = 1137;
    public static final int PINGBACK_1138 = 1138;
    public static final int PINGBACK_1139 = 1139;
    public static final int PINGBACK_1140 = 1140;
    public static final int PINGBACK_1141 = 1141;
    public static final int PINGBACK_1142 = 1142;
    public static final int PINGBACK_1143 = 1143;
    public static final int PINGBACK_1144 = 1144;
    public static final int PINGBACK_1145 = 1145;
    public static final int PINGBACK_1146 = 1146;
    public static final int PINGBACK_1147 = 1147;
    public static final int PINGBACK_1148 = 1148;
    public static final int PINGBACK_1149 = 1149;
    public static final int PINGBACK_1150 = 1150;
    public static final int PINGBACK_1151 = 1151;
    public static final int PINGBACK_1152 = 1152;
    public static final int PINGBACK_1153 = 1153;
    public static final int PINGBACK_1154 = 1154;
    public static final int PINGBACK_1155 = 1155;
    public static final int PINGBACK_1156 = 1156;
    public static final int PINGBACK_1157 = 1157;
    public static final int PINGBACK_1158 = 1158;
    public static final int PINGBACK_1159 = 1159;
    public static final int PINGBACK_1160 = 1160;
    public static final int PINGBACK_1161 = 1161;
    public static final int PINGBACK_1162 = 1162;
    public static final int PINGBACK_1163 = 1163;
    public static final int PINGBACK_1164 = 1164;
    public static final int PINGBACK_1165 = 1165;
    public static final int PINGBACK_1166 = 1166;
    public static final int PINGBACK_1167 = 1167;
    public static final int PINGBACK_1168 = 1168;
    public static final int PINGBACK_1169 = 1169;
    public static final int PINGBACK_1170 = 1170;
    public static final int PINGBACK_1171 = 1171;
    public static final int PINGBACK_1172 = 1172;
    public static final int PINGBACK_1173 = 1173;
    public static final int PINGBACK_1174 = 1174;
    public static final int PINGBACK_1175 = 1175;
    public static final int PINGBACK_1176 = 1176;
    public static final int PINGBACK_1177 = 1177;
    public static final int PINGBACK_1178 = 1178;
    public static final int PINGBACK_1179 = 1179;
    public static final int PINGBACK_1180 = 1180;
    public static final int PINGBACK_1181 = 1181;
    public static final int PINGBACK_1182 = 1182;
    public static final int PINGBACK_1183 = 1183;
    public static final int PINGBACK_1184 = 1184;
    public static final int PINGBACK_1185 = 1185;
    public static final int PINGBACK_1186 = 1186;
    public static final int PINGBACK_1187 = 1187;
    public static final int PINGBACK_1188 = 1188;
    public static final int PINGBACK_1189 = 1189;
    public static final int PINGBACK_1190 = 1190;
    public static final int PINGBACK_1191 = 1191;
    public static final int PINGBACK_1192 = 1192;
    public static final int PINGBACK_1193 = 1193;
    public static final int PINGBACK_1194 = 1194;
    public static final int PINGBACK_1195 = 1195;
    public static final int PINGBACK_1196 = 1196;
    public static final int PINGBACK_1197 = 1197;
    public static final int PINGBACK_1198 = 1198;
    public static final int PINGBACK_1199 = 1199;
    public static final int PINGBACK_1200 = 1200;
    public static final int PINGBACK_1201 = 1201;
    public static final int PINGBACK_1202 = 1202;
    public static final int PINGBACK_1203 = 1203;
    public static final int PINGBACK_1204 = 1204;
    public static final int PINGBACK_1205 = 1205;
    public static final int PINGBACK_1206 = 1206;
    public static final int PINGBACK_1207 = 1207;
    public static final int PINGBACK_1208 = 1208;
    public static final int PINGBACK_1209 = 1209;
    public static final int PINGBACK_1210 = 1210;
    public static final int PINGBACK_1211 = 1211;
    public static final int PINGBACK_1212 = 1212;
    public static final int PINGBACK_1213 = 1213;
    public static final int PINGBACK_1214 = 1214;
    public static final int PINGBACK_1215 = 1215;
    public static final int PINGBACK_1216 = 1216;
    public static final int PINGBACK_1217 = 1217;
    public static final int PINGBACK_1218 = 1218;
    public static final int PINGBACK_1219 = 1219;
    public static final int PINGBACK_1220 = 1220;
    public static final int PINGBACK_1221 = 1221;
    public static final int PINGBACK_1222 = 1222;
    public static final int PINGBACK_1223 = 1223;
    public static final int PINGBACK_1224 = 1224;
    public static final int PINGBACK_1225 = 1225;
    public static final int PINGBACK_1226 = 1226;
    public static final int PINGBACK_1227 = 1227;
    public static final int PINGBACK_1228 = 1228;
    public static final int PINGBACK_1229 = 1229;
    public static final int PINGBACK_1230 = 1230;
    public static final int PINGBACK_1231 = 1231;
    public static final int PINGBACK_1232 = 1232;
    public static final int PINGBACK_1233 = 1233;
    public static final int PINGBACK_1234 = 1234;
    public static final int PINGBACK_1235 = 1235;
    public static final int PINGBACK_1236 = 1236;
    public static final int PINGBACK_1237 = 1237;
    public static final int PINGBACK_1238 = 1238;
    public static final int PINGBACK_1239 = 1239;
    public static final int PINGBACK_1240 = 1240;
    public static final int PINGBACK_1241 = 1241;
    public static final int PINGBACK_1242 = 1242;
    public static final int PINGBACK_1243 = 1243;
    public static final int PINGBACK_1244 = 1244;
    public static final int PINGBACK_1245 = 1245;
    public static final int PINGBACK_1246 = 1246;
    public static final int PINGBACK_1247 = 1247;
    public static final int PINGBACK_1248 = 1248;
    public static final int PINGBACK_1249 = 1249;
    public static final int PINGBACK_1250 = 1250;
    public static final int PINGBACK_1251 = 1251;
    public static final int PINGBACK_1252 = 1252;
    public static final int PINGBACK_1253 = 1253;
    public static final int PINGBACK_1254 = 1254;
    public static final int PINGBACK_1255 = 1255;
    public static final int PINGBACK_1256 = 1256;
    public static final int PINGBACK_1257 = 1257;
    public static final int PINGBACK_1258 = 1258;
    public static final int PINGBACK_1259 = 1259;
    public static final int PINGBACK_1260 = 1260;
    public static final int PINGBACK_1261 = 1261;
    public static final int PINGBACK_1262 = 1262;
    public static final int PINGBACK_1263 = 1263;
    public static final int PINGBACK_1264 = 1264;
    public static final int PINGBACK_1265 = 1265;
    public static final int PINGBACK_1266 = 1266;
    public static final int PINGBACK_1267 = 1267;
    public static final int PINGBACK_1268 = 1268;
    public static final int PINGBACK_1269 = 1269;
    public static final int PINGBACK_1270 = 1270;
    public static final int PINGBACK_1271 = 1271;
    public static final int PINGBACK_1272 = 1272;
    public static final int PINGBACK_1273 = 1273;
    public static final int PINGBACK_1274 = 1274;
    public static final int PINGBACK_1275 = 1275;
    public static final int PINGBACK_1276 = 1276;
    public static final int PINGBACK_1277 = 1277;
    public static final int PINGBACK_1278 = 1278;
    public static final int PINGBACK_1279 = 1279;
    public static final int PINGBACK_1280 = 1280;
    public static final int PINGBACK_1281 = 1281;
    public static final int PINGBACK_1282 = 1282;
    public static final int PINGBACK_1283 = 1283;
    public static final int PINGBACK_1284 = 1284;
    public static final int PINGBACK_1285 = 1285;
    public static final int PINGBACK_1286 = 1286;
    public static final int PINGBACK_1287 = 1287;
    public static final int PINGBACK_1288 = 1288;
    public static final int PINGBACK_1289 = 1289;
    public static final int PINGBACK_1290 = 1290;
    public static final int PINGBACK_1291 = 1291;
    public static final int PINGBACK_1292 = 1292;
    public static final int PINGBACK_1293 = 1293;
    public static final int PINGBACK_1294 = 1294;
    public static final int PINGBACK_1295 = 1295;
    public static final int PINGBACK_1296 = 1296;
    public static final int PINGBACK_1297 = 1297;
    public static final int PINGBACK_1298 = 1298;
    public static final int PINGBACK_1299 = 1299;
    public static final int PINGBACK_1300 = 1300;
    public static final int PINGBACK_1301 = 1301;
    public static final int PINGBACK_1302 = 1302;
    public static final int PINGBACK_1303 = 1303;
    public static final int PINGBACK_1304 = 1304;
    public static final int PINGBACK_1305 = 1305;
    public static final int PINGBACK_1306 = 1306;
    public static final int PINGBACK_1307 = 1307;
    public static final int PINGBACK_1308 = 1308;
    public static final int PINGBACK_1309 = 1309;
    public static final int PINGBACK_1310 = 1310;
    public static final int PINGBACK_1311 = 1311;
    public static final int PINGBACK_1312 = 1312;
    public static final int PINGBACK_1313 = 1313;
    public static final int PINGBACK_1314 = 1314;
    public static final int PINGBACK_1315 = 1315;
    public static final int PINGBACK_1316 = 1316;
    public static final int PINGBACK_1317 = 1317;
    public static final int PINGBACK_1318 = 1318;
    public static final int PINGBACK_1319 = 1319;
    public static final int PINGBACK_1320 = 1320;
    public static final int PINGBACK_1321 = 1321;
    public static final int PINGBACK_1322 = 1322;
    public static final int PINGBACK_1323 = 1323;
    public static final int PINGBACK_1324 = 1324;
    public static final int PINGBACK_1325 = 1325;
    public static final int PINGBACK_1326 = 1326;
    public static final int PINGBACK_1327 = 1327;
    public static final int PINGBACK_1328 = 1328;
    public static final int PINGBACK_1329 = 1329;
    public static final int PINGBACK_1330 = 1330;
    public static final int PINGBACK_1331 = 1331;
    public static final int PINGBACK_1332 = 1332;
    public static final int PINGBACK_1333 = 1333;
    public static final int PINGBACK_1334 = 1334;
    public static final int PINGBACK_1335 = 1335;
    public static final int PINGBACK_1336 = 1336;
    public static final int PINGBACK_1337 = 1337;
    public static final int PINGBACK_1338 = 1338;
    public static final int PINGBACK_1339 = 1339;
    public static final int PINGBACK_1340 = 1340;
    public static final int PINGBACK_1341 = 1341;
    public static final int PINGBACK_1342 = 1342;
    public static final int PINGBACK_1343 = 1343;
    public static final int PINGBACK_1344 = 1344;
    public static final int PINGBACK_1345 = 1345;
    public static final int PINGBACK_1346 = 1346;
    public static final int PINGBACK_1347 = 1347;
    public static final int PINGBACK_1348 = 1348;
    public static final int PINGBACK_1349 = 1349;
    public static final int PINGBACK_1350 = 1350;
    public static final int PINGBACK_1351 = 1351;
    public static final int PINGBACK_1352 = 1352;
    public static final int PINGBACK_1353 = 1353;
    public static final int PINGBACK_1354 = 1354;
    public static final int PINGBACK_1355 = 1355;
    public static final int PINGBACK_1356 = 1356;
    public static final int PINGBACK_1357 = 1357;
    public static final int PINGBACK_1358 = 1358;
    public static final int PINGBACK_1359 = 1359;
    public static final int PINGBACK_1360 = 1360;
    public static final int PINGBACK_1361 = 1361;
    public static final int PINGBACK_1362 = 1362;
    public static final int PINGBACK_1363 = 1363;
    public static final int PINGBACK_1364 = 1364;
    public static final int PINGBACK_1365 = 1365;
    public static final int PINGBACK_1366 = 1366;
    public static final int PINGBACK_1367 = 1367;
    public static final int PINGBACK_1368 = 1368;
    public static final int PINGBACK_1369 = 1369;
    public static final int PINGBACK_1370 = 1370;
    public static final int PINGBACK_1371 = 1371;
    public static final int PINGBACK_1372 = 1372;
    public static final int PINGBACK_1373 = 1373;
    public static final int PINGBACK_1374 = 1374;
    public static final int PINGBACK_1375 = 1375;
    public static final int PINGBACK_1376 = 1376;
    public static final int PINGBACK_1377 = 1377;
    public static final int PINGBACK_1378 = 1378;
    public static final int PINGBACK_1379 = 1379;
    public static final int PINGBACK_1380 = 1380;
    public static final int PINGBACK_1381 = 1381;
    public static final int PINGBACK_1382 = 1382;
    public static final int PINGBACK_1383 = 1383;
    public static final int PINGBACK_1384 = 1384;
    public static final int PINGBACK_1385 = 1385;
    public static final int PINGBACK_1386 = 1386;
    public static final int PINGBACK_1387 = 1387;
    public static final int PINGBACK_1388 = 1388;
    public static final int PINGBACK_1389 = 1389;
    public static final int PINGBACK_1390 = 1390;
    public static final int PINGBACK_1391 = 1391;
    public static final int PINGBACK_1392 = 1392;
    public static final int PINGBACK_1393 = 1393;
    public static final int PINGBACK_1394 = 1394;
    public static final int PINGBACK_1395 = 1395;
    public static final int PINGBACK_1396 = 1396;
    public static final int PINGBACK_1397 = 1397;
    public static final int PINGBACK_1398 = 1398;
    public static final int PINGBACK_1399 = 1399;
    public static final int PINGBACK_1400 = 1400;
    public static final int PINGBACK_1401 = 1401;
    public static final int PINGBACK_1402 = 1402;
    public static final int PINGBACK_1403 = 1403;
    public static final int PINGBACK_1404 = 1404;
    public static final int PINGBACK_1405 = 1405;
    public static final int PINGBACK_1406 = 1406;
    public static final int PINGBACK_1407 = 1407;
    public static final int PINGBACK_1408 = 1408;
    public static final int PINGBACK_1409 = 1409;
    public static final int PINGBACK_1410 = 1410;
    public static final int PINGBACK_1411 = 1411;
    public static final int PINGBACK_1412 = 1412;
    public static final int PINGBACK_1413 = 1413;
    public static final int PINGBACK_1414 = 1414;
    public static final int PINGBACK_1415 = 1415;
    public static final int PINGBACK_1416 = 1416;
    public static final int PINGBACK_1417 = 1417;
    public static final int PINGBACK_1418 = 1418;
    public static final int PINGBACK_1419 = 1419;
    public static final int PINGBACK_1420 = 1420;
    public static final int PINGBACK_1421 = 1421;
    public static final int PINGBACK_1422 = 1422;
    public static final int PINGBACK_1423 = 1423;
    public static final int PINGBACK_1424 = 1424;
    public static final int PINGBACK_1425 = 1425;
    public static final int PINGBACK_1426 = 1426;
    public static final int PINGBACK_1427 = 1427;
    public static final int PINGBACK_1428 = 1428;
    public static final int PINGBACK_1429 = 1429;
    public static final int PINGBACK_1430 = 1430;
    public static final int PINGBACK_1431 = 1431;
    public static final int PINGBACK_1432 = 1432;
    public static final int PINGBACK_1433 = 1433;
    public static final int PINGBACK_1434 = 1434;
    public static final int PINGBACK_1435 = 1435;
    public static final int PINGBACK_1436 = 1436;
    public static final int PINGBACK_1437 = 1437;
    public static final int PINGBACK_1438 = 1438;
    public static final int PINGBACK_1439 = 1439;
    public static final int PINGBACK_1440 = 1440;
    public static final int PINGBACK_1441 = 1441;
    public static final int PINGBACK_1442 = 1442;
    public static final int PINGBACK_1443 = 1443;
    public static final int PINGBACK_1444 = 1444;
    public static final int PINGBACK_1445 = 1445;
    public static final int PINGBACK_1446 = 1446;
    public static final int PINGBACK_1447 = 1447;
    public static final int PINGBACK_1448 = 1448;
    public static final int PINGBACK_1449 = 1449;
    public static final int PINGBACK_1450 = 1450;
    public static final int PINGBACK_1451 = 1451;
    public static final int PINGBACK_1452 = 1452;
    public static final int PINGBACK_1453 = 1453;
    public static final int PINGBACK_1454 = 1454;
    public static final int PINGBACK_1455 = 1455;
    public static final int PINGBACK_1456 = 1456;
    public static final int PINGBACK_1457 = 1457;
    public static final int PINGBACK_1458 = 1458;
    public static final int PINGBACK_1459 = 1459;
    public static final int PINGBACK_1460 = 1460;
    public static final int PINGBACK_1461 = 1461;
    public static final int PINGBACK_1462 = 1462;
    public static final int PINGBACK_1463 = 1463;
    public static final int PINGBACK_1464 = 1464;
    public static final int PINGBACK_1465 = 1465;
    public static final int PINGBACK_1466 = 1466;
    public static final int PINGBACK_1467 = 1467;
    public static final int PINGBACK_1468 = 1468;
    public static final int PINGBACK_1469 = 1469;
    public static final int PINGBACK_1470 = 1470;
    public static final int PINGBACK_1471 = 1471;
    public static final int PINGBACK_1472 = 1472;
    public static final int PINGBACK_1473 = 1473;
    public static final int PINGBACK_1474 = 1474;
    public static final int PINGBACK_1475 = 1475;
    public static final int PINGBACK_1476 = 1476;
    public static final int PINGBACK_1477 = 1477;
    public static final int PINGBACK_1478 = 1478;
    public static final int PINGBACK_1479 = 1479;
    public static final int PINGBACK_1480 = 1480;
    public static final int PINGBACK_1481 = 1481;
    public static final int PINGBACK_1482 = 1482;
    public static final int PINGBACK_1483 = 1483;
    public static final int PINGBACK_1484 = 1484;
    public static final int PINGBACK_1485 = 1485;
    public static final int PINGBACK_1486 = 1486;
    public static final int PINGBACK_1487 = 1487;
    public static final int PINGBACK_1488 = 1488;
    public static final int PINGBACK_1489 = 1489;
    public static final int PINGBACK_1490 = 1490;
    public static final int PINGBACK_1491 = 1491;
    public static final int PINGBACK_1492 = 1492;
    public static final int PINGBACK_1493 = 1493;
    public static final int PINGBACK_1494 = 1494;
    public static final int PINGBACK_1495 = 1495;
    public static final int PINGBACK_1496 = 1496;
    public static final int PINGBACK_1497 = 1497;
    public static final int PINGBACK_1498 = 1498;
    public static final int PINGBACK_1499 = 1499;
    public static final int PINGBACK_1500 = 1500;
    public static final int PINGBACK_1501 = 1501;
    public static final int PINGBACK_1502 = 1502;
    public static final int PINGBACK_1503 = 1503;
    public static final int PINGBACK_1504 = 1504;
    public static final int PINGBACK_1505 = 1505;
    public static final int PINGBACK_1506 = 1506;
    public static final int PINGBACK_1507 = 1507;
    public static final int PINGBACK_1508 = 1508;
    public static final int PINGBACK_1509 = 1509;
    public static final int PINGBACK_1510 = 1510;
    public static final int PINGBACK_1511 = 1511;
    public static final int PINGBACK_1512 = 1512;
    public static final int PINGBACK_1513 = 1513;
    public static final int PINGBACK_1514 = 1514;
    public static final int PINGBACK_1515 = 1515;
    public static final int PINGBACK_1516 = 1516;
    public static final int PINGBACK_1517 = 1517;
    public static final int PINGBACK_1518 = 1518;
    public static final int PINGBACK_1519 = 1519;
    public static final int PINGBACK_1520 = 1520;
    public static final int PINGBACK_1521 = 1521;
    public static final int PINGBACK_1522 = 1522;
    public static final int PINGBACK_1523 = 1523;
    public static final int PINGBACK_1524 = 1524;
    public static final int PINGBACK_1525 = 1525;
    public static final int PINGBACK_1526 = 1526;
    public static final int PINGBACK_1527 = 1527;
    public static final int PINGBACK_1528 = 1528;
    public static final int PINGBACK_1529 = 1529;
    public static final int PINGBACK_1530 = 1530;
    public static final int PINGBACK_1531 = 1531;
    public static final int PINGBACK_1532 = 1532;
    public static final int PINGBACK_1533 = 1533;
    public static final int PINGBACK_1534 = 1534;
    public static final int PINGBACK_1535 = 1535;
    public static final int PINGBACK_1536 = 1536;
    public static final int PINGBACK_1537 = 1537;
    public static final int PINGBACK_1538 = 1538;
    public static final int PINGBACK_1539 = 1539;
    public static final int PINGBACK_1540 = 1540;
    public static final int PINGBACK_1541 = 1541;
    public static final int PINGBACK_1542 = 1542;
    public static final int PINGBACK_1543 = 1543;
    public static final int PINGBACK_1544 = 1544;
    public static final int PINGBACK_1545 = 1545;
    public static final int PINGBACK_1546 = 1546;
    public static final int PINGBACK_1547 = 1547;
    public static final int PINGBACK_1548 = 1548;
    public static final int PINGBACK_1549 = 1549;
    public static final int PINGBACK_1550 = 1550;
    public static final int PINGBACK_1551 = 1551;
    public static final int PINGBACK_1552 = 1552;
    public static final int PINGBACK_1553 = 1553;
    public static final int PINGBACK_1554 = 1554;
    public static final int PINGBACK_1555 = 1555;
    public static final int PINGBACK_1556 = 1556;
    public static final int PINGBACK_1557 = 1557;
    public static final int PINGBACK_1558 = 1558;
    public static final int PINGBACK_1559 = 1559;
    public static final int PINGBACK_1560 = 1560;
    public static final int PINGBACK_1561 = 1561;
    public static final int PINGBACK_1562 = 1562;
    public static final int PINGBACK_1563 = 1563;
    public static final int PINGBACK_1564 = 1564;
    public static final int PINGBACK_1565 = 1565;
    public static final int PINGBACK_1566 = 1566;
    public static final int PINGBACK_1567 = 1567;
    public static final int PINGBACK_1568 = 1568;
    public static final int PINGBACK_1569 = 1569;
    public static final int PINGBACK_1570 = 1570;
    public static final int PINGBACK_1571 = 1571;
    public static final int PINGBACK_1572 = 1572;
    public static final int PINGBACK_1573 = 1573;
    public static final int PINGBACK_1574 = 1574;
    public static final int PINGBACK_1575 = 1575;
    public static final int PINGBACK_1576 = 1576;
    public static final int PINGBACK_1577 = 1577;
    public static final int PINGBACK_1578 = 1578;
    public static final int PINGBACK_1579 = 1579;
    public static final int PINGBACK_1580 = 1580;
    public static final int PINGBACK_1581 = 1581;
    public static final int PINGBACK_1582 = 1582;
    public static final int PINGBACK_1583 = 1583;
    public static final int PINGBACK_1584 = 1584;
    public static final int PINGBACK_1585 = 1585;
    public static final int PINGBACK_1586 = 1586;
    public static final int PINGBACK_1587 = 1587;
    public static final int PINGBACK_1588 = 1588;
    public static final int PINGBACK_1589 = 1589;
    public static final int PINGBACK_1590 = 1590;
    public static final int PINGBACK_1591 = 1591;
    public static final int PINGBACK_1592 = 1592;
    public static final int PINGBACK_1593 = 1593;
    public static final int PINGBACK_1594 = 1594;
    public static final int PINGBACK_1595 = 1595;
    public static final int PINGBACK_1596 = 1596;
    public static final int PINGBACK_1597 = 1597;
    public static final int PINGBACK_1598 = 1598;
    public static final int PINGBACK_1599 = 1599;
    public static final int PINGBACK_1600 = 1600;
    public static final int PINGBACK_1601 = 1601;
    public static final int PINGBACK_1602 = 1602;
    public static final int PINGBACK_1603 = 1603;
    public static final int PINGBACK_1604 = 1604;
    public static final int PINGBACK_1605 = 1605;
    public static final int PINGBACK_1606 = 1606;
    public static final int PINGBACK_1607 = 1607;
    public static final int PINGBACK_1608 = 1608;
    public static final int PINGBACK_1609 = 1609;
    public static final int PINGBACK_1610 = 1610;
    public static final int PINGBACK_1611 = 1611;
    public static final int PINGBACK_1612 = 1612;
    public static final int PINGBACK_1613 = 1613;
    public static final int PINGBACK_1614 = 1614;
    public static final int PINGBACK_1615 = 1615;
    public static final int PINGBACK_1616 = 1616;
    public static final int PINGBACK_1617 = 1617;
    public static final int PINGBACK_1618 = 1618;
    public static final int PINGBACK_1619 = 1619;
    public static final int PINGBACK_1620 = 1620;
    public static final int PINGBACK_1621 = 1621;
    public static final int PINGBACK_1622 = 1622;
    public static final int PINGBACK_1623 = 1623;
    public static final int PINGBACK_1624 = 1624;
    public static final int PINGBACK_1625 = 1625;
    public static final int PINGBACK_1626 = 1626;
    public static final int PINGBACK_1627 = 1627;
    public static final int PINGBACK_1628 = 1628;
    public static final int PINGBACK_1629 = 1629;
    public static final int PINGBACK_1630 = 1630;
    public static final int PINGBACK_1631 = 1631;
    public static final int PINGBACK_1632 = 1632;
    public static final int PINGBACK_1633 = 1633;
    public static final int PINGBACK_1634 = 1634;
    public static final int PINGBACK_1635 = 1635;
    public static final int PINGBACK_1636 = 1636;
    public static final int PINGBACK_1637 = 1637;
    public static final int PINGBACK_1638 = 1638;
    public static final int PINGBACK_1639 = 1639;
    public static final int PINGBACK_1640 = 1640;
    public static final int PINGBACK_1641 = 1641;
    public static final int PINGBACK_1642 = 1642;
    public static final int PINGBACK_1643 = 1643;
    public static final int PINGBACK_1644 = 1644;
    public static final int PINGBACK_1645 = 1645;
    public static final int PINGBACK_1646 = 1646;
    public static final int PINGBACK_1647 = 1647;
    public static final int PINGBACK_1648 = 1648;
    public static final int PINGBACK_1649 = 1649;
    public static final int PINGBACK_1650 = 1650;
    public static final int PINGBACK_1651 = 1651;
    public static final int PINGBACK_1652 = 1652;
    public static final int PINGBACK_1653 = 1653;
    public static final int PINGBACK_1654 = 1654;
    public static final int PINGBACK_1655 = 1655;
    public static final int PINGBACK_1656 = 1656;
    public static final int PINGBACK_1657 = 1657;
    public static final int PINGBACK_1658 = 1658;
    public static final int PINGBACK_1659 = 1659;
    public static final int PINGBACK_1660 = 1660;
    public static final int PINGBACK_1661 = 1661;
    public static final int PINGBACK_1662 = 1662;
    public static final int PINGBACK_1663 = 1663;
    public static final int PINGBACK_1664 = 1664;
    public static final int PINGBACK_1665 = 1665;
    public static final int PINGBACK_1666 = 1666;
    public static final int PINGBACK_1667 = 1667;
    public static final int PINGBACK_1668 = 1668;
    public static final int PINGBACK_1669 = 1669;
    public static final int PINGBACK_1670 = 1670;
    public static final int PINGBACK_1671 = 1671;
    public static final int PINGBACK_1672 = 1672;
    public static final int PINGBACK_1673 = 1673;
    public static final int PINGBACK_1674 = 1674;
    public static final int PINGBACK_1675 = 1675;
    public static final int PINGBACK_1676 = 1676;
    public static final int PINGBACK_1677 = 1677;
    public static final int PINGBACK_1678 = 1678;
    public static final int PINGBACK_1679 = 1679;
    public static final int PINGBACK_1680 = 1680;
    public static final int PINGBACK_1681 = 1681;
    public static final int PINGBACK_1682 = 1682;
    public static final int PINGBACK_1683 = 1683;
    public static final int PINGBACK_1684 = 1684;
    public static final int PINGBACK_1685 = 1685;
    public static final int PINGBACK_1686 = 1686;
    public static final int PINGBACK_1687 = 1687;
    public static final int PINGBACK_1688 = 1688;
    public static final int PINGBACK_1689 = 1689;
    public static final int PINGBACK_1690 = 1690;
    public static final int PINGBACK_1691 = 1691;
    public static final int PINGBACK_1692 = 1692;
    public static final int PINGBACK_1693 = 1693;
    public static final int PINGBACK_1694 = 1694;
    public static final int PINGBACK_1695 = 1695;
    public static final int PINGBACK_1696 = 1696;
    public static final int PINGBACK_1697 = 1697;
    public static final int PINGBACK_1698 = 1698;
    public static final int PINGBACK_1699 = 1699;
    public static final int PINGBACK_1700 = 1700;
    public static final int PINGBACK_1701 = 1701;
    public static final int PINGBACK_1702 = 1702;
    public static final int PINGBACK_1703 = 1703;
    public static final int PINGBACK_1704 = 1704;
    public static final int PINGBACK_1705 = 1705;
    public static final int PINGBACK_1706 = 1706;
    public static final int PINGBACK_1707 = 1707;
    public static final int PINGBACK_1708 = 1708;
    public static final int PINGBACK_1709 = 1709;
    public static final int PINGBACK_1710 = 1710;
    public static final int PINGBACK_1711 = 1711;
    public static final int PINGBACK_1712 = 1712;
    public static final int PINGBACK_1769 = 1769;
    public static final int PINGBACK_1804 = 1804;
    public static final int PINGBACK_1847 = 1847;
    public static final int PINGBACK_1848 = 1848;
    public static final int PINGBACK_1849 = 1849;
    public static final int PINGBACK_1850 = 1850;
    public static final int PINGBACK_2008 = 2008;
    public static final int PINGBACK_2009 = 2009;
    /**
     * Equal to PINGBACK_2009, the highest index. The loops and the bound check in setPingback use
     * PINGBACK_2009 directly. pingbackInts is sized one larger than this value so that index 2009
     * fits.
     */
    public static final int PINGBACK_LAST_INDEX = 2009;

    /**
     * When the saved "b" string starts with this marker, element i holds entry i. Without it, the
     * constructor treats the string as the older layout and reads entry i from element i-1.
     */
    public static final String PLACEHOLDER = "PLACEHOLDER"; // first item is placeholder
    /**
     * Splits both saved strings in the constructor. saveToPrefs writes a literal ';' instead of
     * this constant, so changing one without the other shifts every position the constructor
     * reads.
     */
    public static final String SEPARATOR = ";";
    /**
     * Joins the input method labels into pingbackParam11. The constructor strips the one left
     * after the last label.
     */
    public static final String PIPE_SEPARATOR = "|";

    public static final boolean FLAG_FALSE = false;

    /**
     * Static map from an entry index to its non-int value. Every reader and writer first checks
     * indexOfKey(index) >= 0, so registering a key here moves that index out of pingbackInts
     * everywhere at once. The class of the stored value (String, Float or Long) also decides how
     * the constructor parses the saved text for that key.
     */
    public static final SparseArray pingbackObjects = new SparseArray<Object>(32);

    // values stored as objects; all other indexes live in pingbackInts
    public static int[] pingbackInts = new int[2010];

    static {
        // key => default value
        pingbackObjects.put(131, "");
        // With the 131 entry just above, fifteen keys are registered here, and no shown code adds
        // others. resetPingbackData restores the same defaults by listing the same keys, so a key
        // added here but not there would keep its last value after a reset.
        pingbackObjects.put(132, "");
        pingbackObjects.put(133, "");
        pingbackObjects.put(134, "");
        pingbackObjects.put(279, "");
        // Float defaults for 591 and 592. updateTimingStats later overwrites them with rates
        // derived from the hours since the last dictionary upgrade.
        pingbackObjects.put(591, 0.0f);
        pingbackObjects.put(592, 0.0f);
        // Long defaults for 662, 707 to 709 and 1213 to 1216. The constructor parses their saved
        // text with Long.valueOf because these defaults are Longs.
        pingbackObjects.put(662, 0L);
        pingbackObjects.put(707, 0L);
        pingbackObjects.put(708, 0L);
        pingbackObjects.put(709, 0L);
        pingbackObjects.put(1213, 0L);
        pingbackObjects.put(1214, 0L);
        pingbackObjects.put(1215, 0L);
        pingbackObjects.put(1216, 0L);

    }

    /**
     * Volatile so that the unlocked test in getInstance on another thread sees a fully constructed
     * object rather than a partly written reference. reset() clears it.
     */
    public static volatile StatisticsData instance;

    /**
     * The default SharedPreferences of the constructor's context. prefsEditor is created once from
     * it and reused by every saveToPrefs call instead of calling edit() each time.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Creates the single instance lazily with double-checked locking. The unsynchronised null test
     * keeps later calls free of the lock, and the second test inside the lock stops two threads
     * that both saw null from constructing twice. The context argument is used only on the call
     * that constructs; later calls return the existing object and ignore it.
     */
    public static StatisticsData getInstance(Context appContext)
    {

        // This first check runs without the lock. Once the instance exists, callers return here
        // without synchronising.
        if (instance == null)
        {
            synchronized (StatisticsData.class)
            {
                if (instance == null)
                {
                    // Construction runs inside the lock, so its whole body runs while other
                    // first-time callers of getInstance wait: alarm scheduling, prefs reads, the
                    // saved-string parse and the input method listing.
                    instance = new StatisticsData(appContext);
                }
            }
        }

        return instance;
    }

    /**
     * The steps run in a fixed order. The alarm is scheduled first. Then the defaults from
     * loadAppSettings are set before the saved "a" string overrides some of them. Then the "b"
     * stores are loaded, and the input method list is read last. Each of the three loading stages
     * has its own try block, so a failure in one keeps the earlier results and does not stop the
     * later stages.
     */
    public StatisticsData(Context appContext1) {
        // Uses the parameter rather than appContext, because the field is not assigned yet at this
        // point.
        scheduleDailyAlarm(appContext1);

        Context context = appContext1;
        appContext = context;
        // prefs and prefsEditor are bound here to the constructor's context; saveToPrefs depends
        // on prefsEditor being non-null.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefsEditor = prefs.edit();
        firstUseTime = SettingManager.getInstance(context).getOrInitFirstUseTime();

        try {
            // Runs inside the same try block as the "a" parse. If it throws, the saved values for
            // 7, 8, 9, 12 and 34 are not read either, and those fields stay at their declaration
            // values.
            loadAppSettings();

            /**用户在输入法里面做的一些选择配置**/
            String ime_info_a = prefs.getString(context.getString(R.string.ime_info_A), null);
            // saveToPrefs wrote this string with field N at element N-1, which is why the fixed
            // indexes below pick fields 7, 8, 9, 12 and 34. Example: a string starting
            // "x;x;x;x;x;x;2;1;true" gives pingbackParam7 = 2, pingbackParam8 = 1 and
            // pingbackParam9 = true.
            if (ime_info_a != null) {
                // String.split keeps empty values in the middle of the string at their positions,
                // so a field saved as an empty string still occupies its slot and the fixed
                // indexes stay aligned.
                String[] imeAInfoArray = ime_info_a.split(SEPARATOR);
                if (imeAInfoArray != null) {
                    // The index walks from 6 to 8 with post-increment, then jumps to 11 and then
                    // to 33. An array shorter than 34 elements throws
                    // ArrayIndexOutOfBoundsException part way through. The fields read before that
                    // point stay set, and the rest keep their loadAppSettings defaults.
                    int index = 6;
                    // load ime_info_A
                    pingbackParam7 = Integer.valueOf(imeAInfoArray[index++]); // 7
                    pingbackParam8 = Integer.valueOf(imeAInfoArray[index++]); // 8
                    // Boolean.valueOf returns true only for the text true, ignoring case.
                    // saveToPrefs writes this field as true or false. If its encoding were
                    // switched to '1'/'0' like some other fields, it would always read back as
                    // false.
                    pingbackParam9 = Boolean.valueOf(imeAInfoArray[index++]); // 9
                    index = 11;

                    // Field 12 is taken as raw text with no parsing, so this step cannot throw
                    // apart from the index check.
                    pingbackParam12 = imeAInfoArray[index++]; // 12
                    index = 33;
                    // Field 34, at element 33, is the last one read, so an array of exactly 34
                    // elements is enough for the whole "a" parse.
                    pingbackParam34 = imeAInfoArray[index++]; // 34

                }
            }
        } catch (Exception e) {
            // A short array, or non-numeric text for field 7 or 8, ends up here. The trace is
            // printed, and construction continues with the "b" stage.
            e.printStackTrace();
        }

        // Loads the "b" entries saved under the ime_info_B key. Only indexes that have an element
        // in the saved string are touched. Entries beyond it keep whatever the static stores
        // already hold, including values left by an earlier instance after reset().
        try {
            /*基本的都是给了初始值的*/
            String ime_info_b = prefs.getString(context.getString(R.string.ime_info_B), null);
            if (ime_info_b != null) {
                String[] imeInfo_BPrefArray = ime_info_b.split(SEPARATOR);
                if (imeInfo_BPrefArray != null && imeInfo_BPrefArray.length > 0) {
                    logMessage("loading pingback b");
                    // check if first item is PLACEHOLDER
                    int offset = 0;
                    // Any first element other than the marker, including a plain number, selects
                    // the older layout with no marker slot. Example: "PLACEHOLDER;5;7" keeps
                    // offset 0 and sets b1 = 5 and b2 = 7. The older form "5;7" uses offset -1 and
                    // gives the same result.
                    if (!PLACEHOLDER.equals(imeInfo_BPrefArray[0])) {
                        logMessage("loading old pingback b");
                        offset = -1;
                    }

                    // Walks every possible index, not only the named constants. It stops at the
                    // first index whose element would lie past the end of the array. In the
                    // "PLACEHOLDER;5;7" example the check fires at i = 3, because 3 + 0 >= 3. In
                    // the older "5;7" form it fires at i = 3 too, because 3 - 1 >= 2.
                    for (int i = 1; i <= PINGBACK_2009; i++) {

                        // check if offset exceeding length
                        if (i + offset >= imeInfo_BPrefArray.length) {
                            break;
                        }

                        // Object entries are parsed according to the class of their current value.
                        // Strings are stored as they are, and Floats and Longs are parsed from the
                        // text. A value of any other class is left unchanged, although the marker
                        // below is still written.
                        if (pingbackObjects.indexOfKey(i) >= 0) {
                            Object objectDefaultValue = pingbackObjects.get(i);
                            if (objectDefaultValue instanceof String) {
                                pingbackObjects.put(i, imeInfo_BPrefArray[i + offset]);
                            } else if (objectDefaultValue instanceof Number) {
                                if (objectDefaultValue instanceof Float) {
                                    // Float.valueOf and Long.valueOf throw NumberFormatException
                                    // on non-numeric text. That ends the whole loop through the
                                    // catch below, with the indexes before this one already
                                    // loaded.
                                    pingbackObjects.put(i, Float.valueOf(imeInfo_BPrefArray[i + offset]));
                                } else if (objectDefaultValue instanceof Long) {
                                    pingbackObjects.put(i, Long.valueOf(imeInfo_BPrefArray[i + offset]));
                                }
                            }

                            // For object entries, the index is written into its own int slot;
                            // resetPingbackData sets the same marker. toQueryString and
                            // getPingback never read this slot for such keys, because they check
                            // the map first.
                            pingbackInts[i] = i; // indicate that Object value type to be used
                            logMessage("&b" + i + "=" + imeInfo_BPrefArray[i + offset].toString());
                        } else {
                            // Int entries are parsed with Integer.valueOf. A non-numeric or
                            // out-of-range element throws NumberFormatException, which ends the
                            // loop through the catch below with the earlier indexes already
                            // loaded.
                            pingbackInts[i] = Integer.valueOf(imeInfo_BPrefArray[i + offset]);
                            logMessage("&b" + i + "=" + imeInfo_BPrefArray[i + offset].toString());
                        }

                    }

                } else {
                    fillDefaultPingbackB();
                }
            } else {
                // Reached when nothing is saved under the key. The object entries 131 to 134 and
                // 279 get the fillDefaultPingbackB values, while pingbackInts keeps its current
                // contents.
                fillDefaultPingbackB();
            }
        } catch (Exception e) {
            // A parse failure part way through leaves the entries before the failing index loaded
            // and the entries after it untouched.
            e.printStackTrace();
        }

        try {
            /**获取已安装输入法的名称,以 | 分隔**/
            InputMethodManager inputMethodManager = (InputMethodManager)appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no InputMethodManager is returned, pingbackParam11 is not assigned at all and
            // stays null.
            if (inputMethodManager != null) {
                // getInputMethodList covers every installed input method, whether or not the user
                // has enabled it.
                List<InputMethodInfo> enabledImeList = inputMethodManager.getInputMethodList();
                StringBuilder sb = new StringBuilder();
                // The package manager is needed because loadLabel resolves each label from the
                // input method's own package resources.
                PackageManager pm = appContext.getPackageManager();
                // Each label is followed by a '|', so the builder always ends with one extra
                // separator when at least one label was added.
                for (InputMethodInfo imi : enabledImeList) {
                    sb.append(imi.loadLabel(pm));
                    sb.append(PIPE_SEPARATOR);
                }

                // Drops the trailing '|' left after the last label. Example: labels A and B build
                // "A|B|", which becomes "A|B". With no labels the builder stays empty, and the
                // field is set to an empty string.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                    pingbackParam11 = sb.toString();
                } else {
                    pingbackParam11 = "";
                }
            }
        } catch (Exception e) {
            // Any exception while listing or loading labels sets the field to an empty string and
            // discards any partial list built so far.
            pingbackParam11 = "";
        }



    }

    /**
     * Replaces any existing repeating alarm for the AutoUpgradeReceiver intent with one that first
     * fires at the coming local midnight and then repeats every 86,400,000 ms, which is 24 hours.
     * It then sends a one-off broadcast straight away when the stored last refresh time is zero,
     * or is more than a day older than that midnight.
     */
    private void scheduleDailyAlarm(Context context) {
        System.currentTimeMillis();
        // The last refresh time comes from SettingManager, and a value of zero counts as never
        // refreshed.
        long lastRefreshTime = SettingManager.getInstance(context).getStatisticsDataLastRefreshTime();
        // Computed once. It serves both as the alarm's first trigger time and as the reference
        // point for the staleness test below.
        long midnightMillis = this.getMidnightMillis();
        Intent intent = new Intent(context, AutoUpgradeReceiver.class);
        // The action string identifies this alarm's intent. Cancelling works by matching the
        // intent, so this action must stay the same for cancel to find an alarm set by an earlier
        // instance.
        intent.setAction("sogou.action.statisticsdata.onedayup");
        // Uses request code 0 and flags 0. An Intent with the same component and action produces a
        // PendingIntent that matches the earlier one, which is what lets the cancel below remove
        // the alarm set by a previous construction.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
        // Cancelling first keeps repeated construction, as happens after reset(), from leaving
        // extra alarms behind.
        alarmManager.cancel(pendingIntent);
        // Type 1 is AlarmManager.RTC: wall-clock time that does not wake the device. A midnight
        // that passes while the device sleeps is delivered when it next wakes.
        alarmManager.setRepeating(1, midnightMillis, 86400000L, pendingIntent);
        // Example: if midnight is at time T and the last refresh was 30 hours before it, the gap
        // is 108,000,000 ms, above 86,400,000, so the extra broadcast is sent. A refresh 20 hours
        // before gives 72,000,000 ms and sends nothing. A negative stored time matches neither
        // branch and sends nothing.
        boolean needsUpload = lastRefreshTime == 0L || lastRefreshTime > 0L && midnightMillis - lastRefreshTime > 86400000L;
        if (needsUpload) {
            this.sendDailyUploadBroadcast(context);
        }

    }

    /**
     * Returns the next local midnight in epoch milliseconds. Calendar fields 11, 12, 13 and 14 are
     * HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Example: called at 15:20, the result is
     * 00:00:00.000 of the next day. Called at 00:05, it is the midnight almost 24 hours away, not
     * the one just passed.
     */
    private long getMidnightMillis() {
        Calendar calendar = Calendar.getInstance();
        // The default lenient Calendar rolls hour 24 over to 00:00 of the following day. The order
        // of the sets that follow does not matter, because the time is recomputed only in getTime.
        calendar.set(11, 24);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(14, 0);
        // getTime().getTime() yields the epoch milliseconds of that midnight in the default time
        // zone.
        return calendar.getTime().getTime();
    }

    /**
     * Sends an immediate broadcast to the same receiver, with an action string that differs from
     * the alarm's by a suffix. It runs during construction, before any of the instance's fields
     * are loaded.
     */
    private void sendDailyUploadBroadcast(Context context) {
        Intent intent = new Intent(context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.action.statisticsdata.onedayup.addition");
        context.sendBroadcast(intent);
    }


    /**
     * Drops the shared instance, so the next getInstance call constructs again, which reschedules
     * the alarm and reloads from prefs. The static stores pingbackObjects and pingbackInts are not
     * cleared, so a new instance starts from their current values.
     */
    public static void reset() {
        instance = null;
    }

    // loads basic SDK and device info
    private void loadAppSettings() {
        // Sets fields 1 to 9 and 34. Fields 7, 8, 9 and 34 are only starting values; the saved "a"
        // string overrides them when it is present.
        SettingManager sm = SettingManager.getInstance(appContext);
        PreferenceManager.getDefaultSharedPreferences(appContext);
        pingbackParam1 = sm.getEmptyValue();
        pingbackParam2 = sm.getSdkVersionName();
        pingbackParam3 = sm.getSdkBuildVersion();
        pingbackParam4 = sm.getSogouCid();
        pingbackParam5 = AppUtils.getScreenResolution(appContext);
        pingbackParam6 = sm.getDeviceModel();
        pingbackParam7 = sm.readIntById(R.string.pref_saved_ime_type, 2);
        // Fixed starting values for fields 8, 9 and 34, used when there is no saved "a" string or
        // it is too short to reach them.
        pingbackParam8 = 1;
        pingbackParam9 = false;
        pingbackParam34 = "";
    }


    /**
     * Default values for the string pingback entries when no saved data exists.
     */
    private void fillDefaultPingbackB() {
        // Applied only when nothing is saved under the "b" key. Here 131 to 134 get a single space
        // instead of their static defaults, and 279 gets the same value as its static default.
        // resetPingbackData restores the static values, not these.
        pingbackObjects.put(PINGBACK_131, " ");
        pingbackObjects.put(PINGBACK_132, " ");
        pingbackObjects.put(PINGBACK_133, " ");
        pingbackObjects.put(PINGBACK_134, " ");
        pingbackObjects.put(PINGBACK_279, "");
    }

    private void flushPendingStats() {
    }

    /**
     * Returns every "b" entry to its default. The int store is zeroed, the fifteen object entries
     * get the same defaults as the static block, and the four stat times go to zero. The named
     * pingbackParam fields and the saved strings in prefs are left as they are; the only pref
     * written is the OCR content one.
     */
    public void resetPingbackData() {
        flushPendingStats();
        // Clears the OCR content pref through SettingManager before the in-memory reset.
        SettingManager.getInstance(appContext).writeStringPref(
                appContext.getString(R.string.pref_ocr_content_info), "", true);
        // The stat times are instance fields, but the stores below are static, so this reset also
        // changes what any other instance would read from them.
        statTimeA = 0;
        statTimeB = 0;
        statTimeC = 0;
        statTimeD = 0;
        // Zeroing the whole array also wipes the markers of the object keys; the loop at the end
        // writes them back.
        Arrays.fill(pingbackInts, 0);
        // put replaces the value of an existing key. These keys and value classes must match the
        // static block, because the constructor later parses each key according to the class of
        // its value.
        pingbackObjects.put(PINGBACK_131, "");
        pingbackObjects.put(PINGBACK_132, "");
        pingbackObjects.put(PINGBACK_133, "");
        pingbackObjects.put(PINGBACK_134, "");
        pingbackObjects.put(PINGBACK_279, "");
        pingbackObjects.put(PINGBACK_591, 0.0f);
        pingbackObjects.put(PINGBACK_592, 0.0f);
        pingbackObjects.put(PINGBACK_662, 0L);
        pingbackObjects.put(PINGBACK_707, 0L);
        pingbackObjects.put(PINGBACK_708, 0L);
        pingbackObjects.put(PINGBACK_709, 0L);
        pingbackObjects.put(PINGBACK_1213, 0L);
        pingbackObjects.put(PINGBACK_1214, 0L);
        pingbackObjects.put(PINGBACK_1215, 0L);
        pingbackObjects.put(PINGBACK_1216, 0L);
        // Writes each object key's own index into its int slot, for example pingbackInts[591] =
        // 591, the same marker the constructor writes while loading. keyAt walks the registered
        // keys in ascending order, one step per key.
        for (int i = 0; i < pingbackObjects.size(); i++) {
            pingbackInts[pingbackObjects.keyAt(i)] = pingbackObjects.keyAt(i);
        }

        logMessage("reset pingback b data");
    }

    /**
     * Produces "a1=..." through "a137=" from the fields, followed by "&b1=" through "&b2009=" from
     * the stores, with no leading '&' or '?'. Values are joined by string concatenation, so null
     * strings appear as the text null, and floats and longs appear in their Java string form.
     */
    public String toQueryString() {
        StringBuilder queryString = new StringBuilder();
        // Most booleans go out as '1' or '0' through the ternary. Because the left operand is
        // already a String, the char is appended as the character, not as its numeric code. The
        // six fields 46, 48, 49, 55, 56 and 60 are appended directly and show as true or false.
        queryString.append("a1=" + pingbackParam1 + "&a2=" + pingbackParam2 + "&a3=" + pingbackParam3
                + "&a4=" + pingbackParam4 + "&a5=" + pingbackParam5 + "&a6=" + pingbackParam6
                + "&a7=" + pingbackParam7 + "&a8=" + pingbackParam8 + "&a9=" + (pingbackParam9?'1':'0') + "&a10=" + pingbackParam10
                + "&a11=" + pingbackParam11 + "&a12=" + pingbackParam12
                + "&a13=" + (pingbackParam13?'1':'0') + "&a14=" + (pingbackParam14?'1':'0')
                + "&a15=" + (pingbackParam15?'1':'0') + "&a16=" + (pingbackParam16?'1':'0')
                + "&a17=" + (pingbackParam17?'1':'0') + "&a18=" + (pingbackParam18?'1':'0')
                + "&a19=" + (pingbackParam19?'1':'0') + "&a20=" + pingbackParam20 + "&a21=" + (pingbackParam21?'1':'0')
                + "&a22=" + (pingbackParam22?'1':'0') + "&a23=" + pingbackParam23
                + "&a24=" + (pingbackParam24?'1':'0') + "&a25=" + pingbackParam25 + "&a26=" + pingbackParam26
                + "&a27=" + (pingbackParam27?'1':'0') + "&a28=" + (pingbackParam28?'1':'0')
                + "&a29=" + (pingbackParam29?'1':'0') + "&a30=" + (pingbackParam30?'1':'0') + "&a31=" + (pingbackParam31?'1':'0')
                + "&a32=" + (pingbackParam32?'1':'0') + "&a33=" + (pingbackParam33?'1':'0')
                + "&a34=" + pingbackParam34 + "&a35=" + pingbackParam35 + "&a36=" + (pingbackParam36?'1':'0')
                + "&a37=" + (pingbackParam37?'1':'0') + "&a38=" + pingbackParam38
                + "&a39=" + (pingbackParam39?'1':'0') + "&a40=" + (pingbackParam40?'1':'0') + "&a41=" + pingbackParam41
                + "&a42=" + (pingbackParam42?'1':'0') + "&a43=" + pingbackParam43
                + "&a44=" + (pingbackParam44?'1':'0') + "&a45=" + pingbackParam45 + "&a46=" + pingbackParam46
                + "&a47=" + pingbackParam47 + "&a48=" + pingbackParam48 + "&a49=" + pingbackParam49
                + "&a50=" + pingbackParam50 + "&a51=" + pingbackParam51 + "&a52=" + pingbackParam52
                + "&a53=" + pingbackParam53 + "&a54=" + pingbackParam54 + "&a55=" + pingbackParam55
                + "&a56=" + pingbackParam56 + "&a57=" + pingbackParam57 + "&a58=" + pingbackParam58
                + "&a59=" + pingbackParam59 + "&a60=" + pingbackParam60 + "&a61=" + (pingbackParam61?'1':'0')
                + "&a62=" + (pingbackParam62?'1':'0') + "&a63=" + pingbackParam63Long + "&a64=" + pingbackParam64Long
                + "&a65=" + pingbackParam65 + "&a66=" + pingbackParam66 + "&a67=" + (pingbackParam67?'1':'0')
                + "&a68=" + (pingbackParam68?'1':'0') + "&a69=" + (pingbackParam69?'1':'0') + "&a70=" + (pingbackParam70?'1':'0')
                + "&a71=" + pingbackParam71 + "&a72=" + pingbackParam72 + "&a73=" + pingbackParam73
                + "&a74=" + (pingbackParam74?'1':'0') + "&a75=" + (pingbackParam75?'1':'0') + "&a76=" + (pingbackParam76?'1':'0')
                + "&a77=" + pingbackParam77 + "&a78=" + (pingbackParam78?'1':'0') + "&a79=" + pingbackParam79
                + "&a80=" + pingbackParam80 + "&a81=" + pingbackParam81 + "&a82=" + (pingbackParam82?'1':'0')
                + "&a83=" + pingbackParam83 + "&a84=" + pingbackParam84 + "&a85=" + pingbackParam85
                + "&a86=" + (pingbackParam86?'1':'0') + "&a87=" + (pingbackParam87?'1':'0') + "&a88=" + pingbackParam88
                + "&a89=" + (pingbackParam89?'1':'0') + "&a90=" + pingbackParam90 + "&a91=" + (pingbackParam91?'1':'0')
                + "&a92=" + (pingbackParam92?'1':'0') + "&a93=" + (pingbackParam93?'1':'0') + "&a94=" + pingbackParam94
                + "&a95=" + pingbackParam95 + "&a96=" + (pingbackParam96?'1':'0') + "&a97=" + (pingbackParam97?'1':'0')
                + "&a98=" + pingbackParam98 + "&a99=" + (pingbackParam99?'1':'0') + "&a100=" + (pingbackParam100?'1':'0')
                + "&a101=" + (pingbackParam101?'1':'0') + "&a102=" + pingbackParam102 + "&a103=" + (pingbackParam103?'1':'0')
                + "&a104=" + (pingbackParam104?'1':'0') + "&a105=" + pingbackParam105 + "&a106=" + pingbackParam106
                + "&a107=" + pingbackParam107 + "&a108=" + pingbackParam108 + "&a109=" + pingbackParam109
                + "&a110=" + pingbackParam110 + "&a111=" + pingbackParam111 + "&a112=" + pingbackParam112
                + "&a113=" + pingbackParam113 + "&a114=" + pingbackParam114 + "&a115=" + pingbackParam115Int
                + "&a116=" + pingbackParam116Long + "&a117=" + pingbackParam117 + "&a118=" + pingbackParam118
                + "&a119=" + (pingbackParam119?'1':'0') + "&a120=" + (pingbackParam120?'1':'0') + "&a121=" + (pingbackParam121?'1':'0')
                + "&a122=" + pingbackParam122 + "&a123=" + pingbackParam123 + "&a124=" + pingbackParam124
                + "&a125=" + pingbackParam125 + "&a126=" + pingbackParam126 + "&a127=" + pingbackParam127
                + "&a128=" + pingbackParam128 + "&a129=" + (pingbackParam129?'1':'0') + "&a130=" + (pingbackParam130?'1':'0')
                + "&a131=" + (pingbackParam131?'1':'0') + "&a132=" + (pingbackParam132?'1':'0') + "&a133=" + pingbackParam133
                + "&a134=" + pingbackParam134 + "&a135=" + pingbackParam135 + "&a136=" + pingbackParam136
                + "&a137=" + pingbackParam137);

        // The "a" part is copied into a second builder, and the "b" entries are appended to that.
        StringBuilder pingbacks = new StringBuilder();
        pingbacks.append(queryString);

        // Covers every index from 1 to 2009, named or not, so the output always has 2009 b keys
        // whatever was loaded. Index 0 is never printed. Example: b131 prints the stored string
        // for key 131, and b394 prints pingbackInts[394].
        for (int i = 1; i <= PINGBACK_2009; i++) {
            pingbacks.append("&b" + i + "=");
            // The map check comes first, so object keys print their stored value and never the
            // index marker kept in their int slot.
            if (pingbackObjects.indexOfKey(i) >= 0) {
                pingbacks.append(pingbackObjects.get(i));
            } else {
                pingbacks.append(pingbackInts[i]);
            }
        }
        return pingbacks.toString();
    }

    /**
     * Re-reads most fields from 10 upward each time saveToPrefs runs, drawing on the default
     * SharedPreferences, SettingManager, AppUtils, SimCardUtils and VersionManager. Several values
     * are parsed with Integer.parseInt; a stored value that is not a number throws
     * NumberFormatException out of this method and out of saveToPrefs, so nothing is written that
     * time. Fields such as 30, 36, 46, 50, 53, 55 and 57 to 59 are not assigned here and keep
     * whatever value they already hold.
     */
    private void loadFromPrefs() {
        SettingManager sm = SettingManager.getInstance(appContext);
        // The same default preferences file the constructor stored in prefs, fetched again here.
        SharedPreferences defaultSp = PreferenceManager.getDefaultSharedPreferences(appContext);

        String t_current = appContext.getString(R.string.pref_theme_current_used);
        String emptyThemeId = "";
        // Falls back to a fixed default theme name when the current-theme pref is absent or empty.
        // Field 83 below is derived from this value, so this assignment must come first.
        pingbackParam10 = defaultSp.getString(t_current, "");
        if (pingbackParam10.equals("")) pingbackParam10 = "sogou";

        //cn_prediction 中文预测
        pingbackParam13 = defaultSp.getBoolean(appContext.getString(R.string.pref_cn_prediction), true);

        // Boolean prefs are read with defaults, so an absent key yields the second argument. A key
        // stored under another type makes getBoolean throw ClassCastException, which also aborts
        // the save.
        pingbackParam14 = defaultSp.getBoolean(appContext.getString(R.string.pref_space_commit_association), false);
        // Stored as an int, and any non-zero fuzzy status counts as true. For example, 3 gives
        // true and 0 gives false.
        pingbackParam15 = defaultSp.getInt(appContext.getString(R.string.pref_fuzzy_status), 0) != 0;
        pingbackParam16 = defaultSp.getBoolean(appContext.getString(R.string.pref_cht), false);
        pingbackParam17 = defaultSp.getBoolean(appContext.getString(R.string.pref_qwerty_correct_enable), true);
        pingbackParam18 = defaultSp.getBoolean(appContext.getString(R.string.pref_auto_space), false);
        pingbackParam19 = defaultSp.getBoolean(appContext.getString(R.string.pref_auto_cap), false);
        // Read with getInt and a default of 4. A value stored under another type throws
        // ClassCastException here, just as with the boolean prefs.
        pingbackParam20 = defaultSp.getInt(appContext.getString(R.string.pref_word_text_size), 4);
        pingbackParam21 = defaultSp.getBoolean(appContext.getString(R.string.pref_symbol_pair), true);
        pingbackParam22 = defaultSp.getBoolean(appContext.getString(R.string.pref_symbol_common_use), true);
        pingbackParam23 = SettingManager.getInstance(appContext).getLastActiveSogoumallTime();
        pingbackParam24 = defaultSp.getBoolean(appContext.getString(R.string.pref_keyboardfeedback_volume_switch), false);
        // The preview setting is stored as text with default "1" and parsed to an int here, so
        // non-numeric text aborts the save.
        pingbackParam25 = Integer.parseInt(defaultSp.getString(appContext.getString(R.string.pref_show_popup_preview_set), "1"));
        String d2 = appContext.getString(R.string.pref_keyboard_height);
        pingbackParam26 = defaultSp.getInt(d2, 2);
        pingbackParam27 = sm.isDictContactsAutosyncNew();
        pingbackParam28 = defaultSp.getBoolean(appContext.getString(R.string.pref_dict_autosync), false);
        pingbackParam29 = defaultSp.getBoolean(appContext.getString(R.string.pref_auto_upgrade_dict), true);
        pingbackParam31 = defaultSp.getBoolean(appContext.getString(R.string.pref_qwerty_autosuggest_en), false);
        pingbackParam32 = defaultSp.getBoolean(appContext.getString(R.string.pref_theme_widget_enable), false);

        pingbackParam33 = defaultSp.getBoolean(appContext.getString(R.string.pref_user_experience_improvement), false);
        pingbackParam35 = defaultSp.getString(appContext.getString(R.string.pref_last_upgrade_dict_time), "");
        pingbackParam37 = defaultSp.getBoolean(appContext.getString(R.string.pref_multimedia_input_allow_gprs), false);
        // Kept as text with default "500" and not parsed, so it cannot throw here.
        pingbackParam38 = defaultSp.getString(appContext.getString(R.string.pref_multimedia_auto_download_limit), "500");
        pingbackParam39 = defaultSp.getBoolean(appContext.getString(R.string.pref_multimedia_input_allow_wifi), true);
        pingbackParam40 = defaultSp.getBoolean(appContext.getString(R.string.pref_qwerty_autosuggest_py), false);
        pingbackParam41 = "0";
        pingbackParam42 = AppUtils.sdkFlag;
        pingbackParam43 = sm.getNetworkOperatorName();
        // With the pref absent, its default of true becomes false in this field.
        pingbackParam44 = !defaultSp.getBoolean(appContext.getString(R.string.pref_multimedia_alert_type), true); //这里有取非
        pingbackParam45 = AppUtils.getUsedMemory();
        pingbackParam47 = defaultSp.getString(appContext.getString(R.string.pref_gesture_color), "0xFF000000");
        pingbackParam48 = defaultSp.getBoolean(appContext.getString(R.string.pref_double_input), false);
        pingbackParam49 = defaultSp.getBoolean(appContext.getString(R.string.pref_context_aware_adjust), true);
        pingbackParam51 = SettingManager.getInstance(appContext).getPingbackA51();
        pingbackParam52 = Integer.valueOf(SettingManager.getInstance(appContext).getDoubleInputClose());
        pingbackParam54 = AppUtils.getProcessPss(appContext);
        pingbackParam56 = false;
        pingbackParam60 = false;
        pingbackParam61 = defaultSp.getBoolean(appContext.getString(R.string.pref_phone_correct_enable), true);
        pingbackParam62 = defaultSp.getBoolean(appContext.getString(R.string.pref_hw_mark_pinyin_enabled), false);

        // Available and total memory are read on each save, so consecutive saves can report
        // different values.
        pingbackParam63Long = AppUtils.getAvailableMemory(appContext);
        pingbackParam64Long = AppUtils.getTotalMemory(appContext);
        pingbackParam65 = AppUtils.getDataAvailableSize();
        pingbackParam66 = AppUtils.getDataTotalSize();
        pingbackParam67 = defaultSp.getBoolean(appContext.getString(R.string.pref_wallpaper_theme_enable), false);
        pingbackParam68 = defaultSp.getBoolean(appContext.getString(R.string.pref_qwerty_correct_marker_enable), true);
        pingbackParam69 = defaultSp.getBoolean(appContext.getString(R.string.pref_phone_correct_marker_enable), true);
        pingbackParam70 = defaultSp.getBoolean(appContext.getString(R.string.pref_lingxi_mode), false);
        pingbackParam71 = "";
        // Maps the cloud input flag to the text "4" when it is on, which is also the default, and
        // "0" when it is off.
        pingbackParam72 = defaultSp.getBoolean(appContext.getString(R.string.pref_new_cloudinput_state_set), true) ? "4" : "0";
        pingbackParam73 = 0;
        pingbackParam74 = sm.isQqExpressionNoShow();
        pingbackParam75 = sm.isQqExpressionAutoGet();
        pingbackParam76 = defaultSp.getBoolean(appContext.getString(R.string.pref_slide_input_enable), false);
        pingbackParam77 = sm.getImeFloatModeStatus();
        // True only when the stroke-effect text parses to 3, which is also the default when the
        // pref is absent. Any other number gives false, and non-numeric text throws.
        pingbackParam78 = Integer.parseInt(defaultSp.getString(appContext.getString(R.string.pref_hw_stroke_effect_set_new),
                "3")) == 3;
        pingbackParam79 = defaultSp.getInt(appContext.getString(R.string.pref_hw_stroke_width), 5);
        pingbackParam80 = sm.getSpeechAreaCode();
        pingbackParam81 = -1;
        pingbackParam82 = defaultSp.getBoolean(appContext.getString(R.string.pref_en_qwerty_digit_mode), false);
        // 0 when the theme name equals the fixed default from the start of this method, and 1 for
        // any other name.
        if (pingbackParam10.equals("sogou")) {
            pingbackParam83 = 0;
        } else {
            pingbackParam83 = 1;
        }

        // Checks the same pref_lingxi_mode pref as field 70. When it is on, field 84 is 1.
        // Otherwise the switch state gives 0 for 0 and 3 for 3, and 2 for anything else, including
        // the -1 default when the pref is absent and the states 1 and 2.
        if (defaultSp.getBoolean(appContext.getString(R.string.pref_lingxi_mode), false)) {
            pingbackParam84 = 1;
        } else {
            int ss_switch_state = defaultSp.getInt(appContext.getString(R.string.pref_ss_switch_state), -1);
            if (ss_switch_state == 0) {
                pingbackParam84 = 0;
            } else if (ss_switch_state == 3) {
                pingbackParam84 = 3;
            } else {
                pingbackParam84 = 2;
            }
        }
        pingbackParam85 = sm.getLingxiSearchEngine();
        pingbackParam86 = defaultSp.getBoolean(appContext.getString(R.string.pref_dark_keyboard_mode_enable), false);
        pingbackParam87 = SimCardUtils.isDualSim(appContext);
        pingbackParam88 = SimCardUtils.getSimModeCode(appContext);
        pingbackParam89 = defaultSp.getBoolean(appContext.getString(R.string.pref_phone_keyboard_apostrophe), false);
        String k1 = appContext.getString(R.string.pref_keyboard_portrait_raw);
        // The portrait keyboard layout is stored as text, with a resource string as its default,
        // and parsed to an int. Field 117 follows the same pattern for the landscape Chinese
        // layout. Non-numeric text in either aborts the save.
        pingbackParam90 = Integer.parseInt(defaultSp.getString(k1, appContext.getString(R.string.val_kbd_qwerty)));
        pingbackParam91 = defaultSp.getBoolean(appContext.getString(R.string.pref_direct_send_voice_in_qq), false);
        pingbackParam92 = defaultSp.getBoolean(appContext.getString(R.string.pref_expression_pic_enable), true);
        pingbackParam93 = defaultSp.getBoolean(appContext.getString(R.string.pref_expression_emoji_enable), false);
        // Both SettingManager strings here are parsed to int and throw on non-numeric text, the
        // same as the other parseInt calls in this method.
        pingbackParam94 = Integer.parseInt(SettingManager.getInstance(appContext).getMiniKeyboardStyle());
        pingbackParam95 = Integer.parseInt(SettingManager.getInstance(appContext).getDecryptedP2());
        pingbackParam96 = defaultSp.getBoolean(appContext.getString(R.string.pref_hw_large_dict_enable), false);
        pingbackParam97 = defaultSp.getBoolean(appContext.getString(R.string.pref_keyboardfeedback_vibration_switch), false);
        pingbackParam98 = defaultSp.getInt(appContext.getString(R.string.expression_sogou_package_num), 0);
        pingbackParam99 = defaultSp.getBoolean(appContext.getString(R.string.pref_rare_word), true);
        pingbackParam100 = defaultSp.getBoolean(appContext.getString(R.string.pref_symbol_common_use_for_nine_keys), true);
        pingbackParam101 = defaultSp.getBoolean(appContext.getString(R.string.pref_dian_hua), true);
        pingbackParam102 = 0;
        pingbackParam103 = defaultSp.getBoolean(appContext.getString(R.string.pref_fanlingxi_mode), false);
        // The default for the passive-mode pref comes from SettingManager.isFanlingxiMode, so when
        // the pref is absent this field mirrors that state.
        pingbackParam104 = defaultSp.getBoolean(appContext.getString(R.string.pref_fanlingxi_passive_mode),
                SettingManager.getInstance(appContext).isFanlingxiMode());
        // A boolean switch converted to 1 or 0. Field 106 below is always 1.
        pingbackParam105 = SettingManager.getInstance(appContext).isMessageNotifySwitchOn() ? 1 : 0;
        pingbackParam106 = 1;
        pingbackParam107 = defaultSp.getInt(appContext.getString(R.string.expression_emoji_recent_num), 0);
        pingbackParam108 = defaultSp.getInt(appContext.getString(R.string.expression_symbol_recent_num), 0);
        pingbackParam109 = defaultSp.getInt(appContext.getString(R.string.expression_pic_recent_num), 0);
        pingbackParam110 = 0;
        // Version strings are looked up in VersionManager by fixed keys; field 124 follows the
        // same pattern.
        pingbackParam111 = VersionManager.getInstance(appContext).getUsingVersion("sogouime_sdk");
        pingbackParam112 = defaultSp.getInt(appContext.getString(R.string.shortcutphrases_base_number), 0);
        pingbackParam113 = defaultSp.getInt(appContext.getString(R.string.shortcutphrases_download_tab_number), 0);
        pingbackParam114 = SettingManager.getInstance(appContext).getTrafficMonitorStartTime();
        pingbackParam116Long = SettingManager.getInstance(appContext).getTrafficMonitorStatisticTimeLength();
        pingbackParam117 = Integer.parseInt(defaultSp.getString(appContext.getString(R.string.pref_keyboard_landscape_chinese),
                appContext.getString(R.string.val_kbd_qwerty)));
        pingbackParam118 = SettingManager.getInstance(appContext).getPatchInstallStatus();
        pingbackParam119 = defaultSp.getBoolean(appContext.getString(R.string.pref_smart_correct_setting), true);
        pingbackParam120 = defaultSp.getBoolean(appContext.getString(R.string.pref_auto_suggest), false);
        pingbackParam121 = defaultSp.getBoolean(appContext.getString(R.string.pref_keyboard_raw_mode), false);
        pingbackParam122 = 0;
        pingbackParam123 = SettingManager.getInstance(appContext).getTalkbackStatus();
        pingbackParam124 = VersionManager.getInstance(appContext).getUsingVersion("magic");
        String l5 = appContext.getString(R.string.pref_theme_id_current_used);
        pingbackParam126 = defaultSp.getString(l5, "");
        if (pingbackParam126.equals("")) {
            pingbackParam126 = emptyThemeId;
        }
        pingbackParam127 = 0;
        pingbackParam131 = defaultSp.getBoolean(appContext.getString(R.string.pref_dict_contacts_prediction), true);

        pingbackParam132 = false;

        // A three-way code. It is 1 when contact upload is off. When upload is on, it is 2 if at
        // least 5 contacts were uploaded and 0 otherwise. Example: upload on with 7 contacts gives
        // 2; with 4 contacts it gives 0.
        pingbackParam133 = SettingManager.getInstance(appContext).isContactUploadStatus() ? (SettingManager.getInstance(appContext).getUploadContactCount() >= 5 ? 2 : 0) : 1;
        pingbackParam134 = AppUtils.getNotificationOpStatus(appContext);
        // The two slide settings are sent as 1/0 ints, not as booleans, so they print as 1 or 0
        // without the ternary in toQueryString.
        pingbackParam135 = defaultSp.getBoolean(appContext.getString(R.string.pref_slide_move_candidates_enable), false) ? 1 : 0;
        pingbackParam136 = defaultSp.getBoolean(appContext.getString(R.string.pref_slide_move_cursor_enable), true) ? 1 : 0;
        pingbackParam137 = SettingManager.getInstance(appContext).getContactsPermissionState();

    }


    /**
     * Refreshes the settings fields and derived entries, then writes fields 1 to 137 as one
     * ';'-separated string under the ime_info_A key, with field N at element N-1 and no trailing
     * separator. This method writes only that string; it does not persist the "b" stores. The
     * constructor later reads back only elements 6, 7, 8, 11 and 33. Any exception from
     * loadFromPrefs stops the save before the string is built.
     */
    public void saveToPrefs(boolean flag) {
        // Must run first, so that the string carries the current settings rather than those from
        // the previous save.
        loadFromPrefs();
        // The flag decides whether entry 394 is refreshed from the engine. The "b" values set here
        // stay in memory and are not part of the string written below.
        updateTimingStats(flag);

        // No value may contain ';'. An extra separator inside field 11, for example, would shift
        // every later element, and the constructor would then read fields 12 and 34 from the wrong
        // places.
        StringBuilder sb = new StringBuilder();
        sb.append(pingbackParam1);sb.append(";");
        sb.append(pingbackParam2);sb.append(";");
        sb.append(pingbackParam3);sb.append(";");
        sb.append(pingbackParam4);sb.append(";");
        sb.append(pingbackParam5);sb.append(";");
        sb.append(pingbackParam6);sb.append(";");
        sb.append(pingbackParam7);sb.append(";");
        sb.append(pingbackParam8);sb.append(";");
        sb.append(pingbackParam9);sb.append(";");
        sb.append(pingbackParam10);sb.append(";");
        sb.append(pingbackParam11);sb.append(";");
        sb.append(pingbackParam12);sb.append(";");
        sb.append(pingbackParam13);sb.append(";");
        sb.append(pingbackParam14);sb.append(";");
        sb.append(pingbackParam15);sb.append(";");
        sb.append(pingbackParam16);sb.append(";");
        sb.append(pingbackParam17);sb.append(";");
        sb.append(pingbackParam18);sb.append(";");
        sb.append(pingbackParam19);sb.append(";");
        sb.append(pingbackParam20);sb.append(";");
        sb.append(pingbackParam21);sb.append(";");
        sb.append(pingbackParam22);sb.append(";");
        sb.append(pingbackParam23);sb.append(";");
        sb.append(pingbackParam24);sb.append(";");
        sb.append(pingbackParam25);sb.append(";");
        sb.append(pingbackParam26);sb.append(";");
        sb.append(pingbackParam27);sb.append(";");
        sb.append(pingbackParam28);sb.append(";");
        sb.append(pingbackParam29);sb.append(";");
        sb.append(pingbackParam30);sb.append(";");
        sb.append(pingbackParam31);sb.append(";");
        sb.append(pingbackParam32);sb.append(";");
        sb.append(pingbackParam33);sb.append(";");
        sb.append(pingbackParam34);sb.append(";");
        sb.append(pingbackParam35);sb.append(";");
        sb.append(pingbackParam36);sb.append(";");
        sb.append(pingbackParam37);sb.append(";");
        sb.append(pingbackParam38);sb.append(";");
        sb.append(pingbackParam39);sb.append(";");
        sb.append(pingbackParam40);sb.append(";");
        sb.append(pingbackParam41);sb.append(";");
        sb.append(pingbackParam42);sb.append(";");
        sb.append(pingbackParam43);sb.append(";");
        sb.append(pingbackParam44);sb.append(";");
        sb.append(pingbackParam45);sb.append(";");
        sb.append(pingbackParam46);sb.append(";");
        sb.append(pingbackParam47);sb.append(";");
        sb.append(pingbackParam48);sb.append(";");
        sb.append(pingbackParam49);sb.append(";");
        sb.append(pingbackParam50);sb.append(";");
        sb.append(pingbackParam51);sb.append(";");
        sb.append(pingbackParam52);sb.append(";");
        sb.append(pingbackParam53);sb.append(";");
        sb.append(pingbackParam54);sb.append(";");
        sb.append(pingbackParam55);sb.append(";");
        sb.append(pingbackParam56);sb.append(";");
        sb.append(pingbackParam57);sb.append(";");
        sb.append(pingbackParam58);sb.append(";");
        sb.append(pingbackParam59);sb.append(";");
        sb.append(pingbackParam60);sb.append(";");
        sb.append(pingbackParam61);sb.append(";");
        sb.append(pingbackParam62);sb.append(";");
        sb.append(pingbackParam63Long);sb.append(";");
        sb.append(pingbackParam64Long);sb.append(";");
        sb.append(pingbackParam65);sb.append(";");
        sb.append(pingbackParam66);sb.append(";");
        sb.append(pingbackParam67);sb.append(";");
        sb.append(pingbackParam68);sb.append(";");
        sb.append(pingbackParam69);sb.append(";");
        sb.append(pingbackParam70);sb.append(";");
        sb.append(pingbackParam71);sb.append(";");
        sb.append(pingbackParam72);sb.append(";");
        sb.append(pingbackParam73);sb.append(";");
        sb.append(pingbackParam74);sb.append(";");
        sb.append(pingbackParam75);sb.append(";");
        sb.append(pingbackParam76);sb.append(";");
        sb.append(pingbackParam77);sb.append(";");
        sb.append(pingbackParam78);sb.append(";");
        sb.append(pingbackParam79);sb.append(";");
        sb.append(pingbackParam80);sb.append(";");
        sb.append(pingbackParam81);sb.append(";");
        sb.append(pingbackParam82);sb.append(";");
        sb.append(pingbackParam83);sb.append(";");
        sb.append(pingbackParam84);sb.append(";");
        sb.append(pingbackParam85);sb.append(";");
        sb.append(pingbackParam86);sb.append(";");
        sb.append(pingbackParam87);sb.append(";");
        sb.append(pingbackParam88);sb.append(";");
        sb.append(pingbackParam89);sb.append(";");
        sb.append(pingbackParam90);sb.append(";");
        sb.append(pingbackParam91);sb.append(";");
        sb.append(pingbackParam92);sb.append(";");
        sb.append(pingbackParam93);sb.append(";");
        sb.append(pingbackParam94);sb.append(";");
        sb.append(pingbackParam95);sb.append(";");
        sb.append(pingbackParam96);sb.append(";");
        sb.append(pingbackParam97);sb.append(";");
        sb.append(pingbackParam98);sb.append(";");
        sb.append(pingbackParam99);sb.append(";");
        sb.append(pingbackParam100);sb.append(";");
        sb.append(pingbackParam101);sb.append(";");
        sb.append(pingbackParam102);sb.append(";");
        // Fields 103 and 104, like 129 to 132 further down, are written as '1'/'0', while the
        // other booleans are written as true or false. The constructor reads none of them back.
        sb.append(pingbackParam103?'1':'0');sb.append(";");
        sb.append(pingbackParam104?'1':'0');sb.append(";");
        sb.append(pingbackParam105);sb.append(";");
        sb.append(pingbackParam106);sb.append(";");
        sb.append(pingbackParam107);sb.append(";");
        sb.append(pingbackParam108);sb.append(";");
        sb.append(pingbackParam109);sb.append(";");
        sb.append(pingbackParam110);sb.append(";");
        sb.append(pingbackParam111);sb.append(";");
        sb.append(pingbackParam112);sb.append(";");
        sb.append(pingbackParam113);sb.append(";");
        sb.append(pingbackParam114);sb.append(";");
        sb.append(pingbackParam115Int);sb.append(";");
        sb.append(pingbackParam116Long);sb.append(";");
        sb.append(pingbackParam117);sb.append(";");
        sb.append(pingbackParam118);sb.append(";");
        sb.append(pingbackParam119);sb.append(";");
        sb.append(pingbackParam120);sb.append(";");
        sb.append(pingbackParam121);sb.append(";");
        sb.append(pingbackParam122);sb.append(";");
        sb.append(pingbackParam123);sb.append(";");
        sb.append(pingbackParam124);sb.append(";");
        sb.append(pingbackParam125);sb.append(";");
        sb.append(pingbackParam126);sb.append(";");
        sb.append(pingbackParam127);sb.append(";");
        sb.append(pingbackParam128);sb.append(";");
        sb.append(pingbackParam129?'1':'0');sb.append(";");
        sb.append(pingbackParam130?'1':'0');sb.append(";");
        sb.append(pingbackParam131?'1':'0');sb.append(";");
        sb.append(pingbackParam132?'1':'0');sb.append(";");
        sb.append(pingbackParam133);sb.append(";");
        sb.append(pingbackParam134);sb.append(";");
        sb.append(pingbackParam135);sb.append(";");
        sb.append(pingbackParam136);sb.append(";");
        // The last field has no separator after it. As long as no value contains ';', a full save
        // therefore splits into exactly 137 elements.
        sb.append(pingbackParam137);

        StringBuilder abInfo = new StringBuilder();
        abInfo.append(sb);

        // Stored under the key named by the ime_info_A resource, the same key the constructor
        // reads.
        prefsEditor.putString(appContext.getString(R.string.ime_info_A), abInfo.toString());

        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked. The editor is the one created in the constructor and is shared by all saves.
        prefsEditor.commit();

    }

    /**
     * Updates derived "b" entries before a save. When the flag is set it refreshes entry 394 from
     * IMEInterface core info, then computes the two float rates 591 and 592 from the time since
     * the last dictionary upgrade, then zeroes entries 1227 to 1232. One catch covers all three
     * steps, so if the core info call throws, the rates and the zeroing are skipped for this save.
     */
    private void updateTimingStats(boolean flag) {// flag: also refresh the core info entry
        try {
            if (flag) {
                // Written straight into the int store, bypassing setPingback. 394 is not an object
                // key, so this stores the same result setPingback would for an Integer.
                pingbackInts[PINGBACK_394] = IMEInterface.getInstance(appContext).getCoreInfo(1);
            }

            // Elapsed milliseconds since the last dictionary upgrade time kept by SettingManager.
            // If that stored time is 0, the elapsed value is the current epoch time itself, so h
            // becomes very large and both rates end up near zero.
            long m = System.currentTimeMillis() - SettingManager.getInstance(appContext).getLastestDictUpgradeTime();
            // Only a gap of more than one hour (3,600,000 ms) updates the rates. Within the first
            // hour, 591 and 592 keep their previous values. The threshold also keeps h above 1, so
            // both divisions stay finite.
            if (m > 60*60*1000) {
                // Example: 4 hours elapsed gives m = 14,400,000 and h = 4.0. Entry 592 then
                // becomes 16 / 4 = 4.0, and entry 591 becomes 571 / 4 = 142.75.
                float h = ((float)m)/(1000*60*60);
                float u = 16.0f/h;
                float mm = 571f/h;

                // Stored as Float objects, which keeps the class the constructor checks when it
                // reloads these keys.
                pingbackObjects.put(PINGBACK_592, u);
                pingbackObjects.put(PINGBACK_591, mm);

            }
            // These six int entries are cleared on every call that gets this far, whatever they
            // held before.
            pingbackInts[PINGBACK_1227] = 0;
            pingbackInts[PINGBACK_1228] = 0;
            pingbackInts[PINGBACK_1229] = 0;
            pingbackInts[PINGBACK_1230] = 0;
            pingbackInts[PINGBACK_1231] = 0;
            pingbackInts[PINGBACK_1232] = 0;

        } catch (Exception e) {
            // ignored
        }

    }

    /**
     * Returns the stored object for an object key; otherwise it returns the int value boxed as an
     * Integer. For object keys the int slot holds only the index marker and is never returned. An
     * index below 0 or above 2009 that is not a map key throws ArrayIndexOutOfBoundsException from
     * the array.
     */
    public Object getPingback(int index) {
        if (pingbackObjects.indexOfKey(index) >= 0) {
            return pingbackObjects.get(index);
        }
        return pingbackInts[index];
    }

    /**
     * Writes one "b" entry. Object keys take the value exactly as given, whatever its class. Int
     * entries accept only Number values, truncated by intValue, and silently ignore anything else.
     * Example: 7.9f at an int index stores 7, a Long of 5,000,000,000 stores only its low 32 bits,
     * and a String is dropped.
     */
    public void setPingback(int index, Object value) {
        // This check covers only the upper bound. A negative index with a Number value throws
        // ArrayIndexOutOfBoundsException from the array write instead.
        if (index > PINGBACK_2009) {
            throw new IndexOutOfBoundsException("pingback index " + index + " not valid");
        }

        // Replacing an object entry with a value of another class changes how a later constructor
        // parses that key, because the constructor branches on the class of the current value. For
        // example, an Integer stored at 591 would leave the saved text unparsed and keep the
        // Integer in place.
        if (pingbackObjects.indexOfKey(index) >= 0) {
            pingbackObjects.put(index, value);
        } else {
            if (value instanceof Number) {
                // Narrowing happens here: intValue drops any fractional part of floats and doubles
                // and keeps the low 32 bits of longs.
                pingbackInts[index] = ((Number) value).intValue();
            }

        }

    }

    private void logMessage(String message) {
    }
}
