/*
 * Defines the integer event codes used for reporting as compile-time constants, each named after
 * its own value. Kotlin inlines const vals at their call sites, so any user must be recompiled
 * after a value changes. Because each name spells out its value, a different code needs a new name
 * rather than a new value under the old one.
 */
package app.report2

/**
 * Codes from the 27000 to 29999 range are listed in rows of six and are not in numeric order, so
 * look them up by name.
 */
object ReportEvents {
    const val EVENT_27026 = 27026
    const val EVENT_27078 = 27078
    const val EVENT_27217 = 27217
    const val EVENT_27269 = 27269
    const val EVENT_28408 = 28408
    const val EVENT_29516 = 29516
    const val EVENT_27027 = 27027
    const val EVENT_27079 = 27079
    const val EVENT_27218 = 27218
    const val EVENT_27270 = 27270
    const val EVENT_28409 = 28409
    const val EVENT_29517 = 29517
    const val EVENT_27028 = 27028
    const val EVENT_27080 = 27080
    const val EVENT_27219 = 27219
    const val EVENT_27300 = 27300
    const val EVENT_28410 = 28410
    const val EVENT_29518 = 29518
    const val EVENT_27029 = 27029
    const val EVENT_27081 = 27081
    const val EVENT_27220 = 27220
    const val EVENT_27301 = 27301
    const val EVENT_28100 = 28100
    const val EVENT_29519 = 29519
    const val EVENT_27030 = 27030
    const val EVENT_27082 = 27082
    const val EVENT_27221 = 27221
    const val EVENT_27302 = 27302
    const val EVENT_28101 = 28101
    const val EVENT_29520 = 29520
    const val EVENT_27031 = 27031
    const val EVENT_27083 = 27083
    const val EVENT_27222 = 27222
    const val EVENT_27303 = 27303
    const val EVENT_28102 = 28102
    const val EVENT_29521 = 29521
    const val EVENT_27032 = 27032
    const val EVENT_27084 = 27084
    const val EVENT_27223 = 27223
    const val EVENT_27304 = 27304
    const val EVENT_28103 = 28103
    const val EVENT_29522 = 29522
    const val EVENT_27033 = 27033
    const val EVENT_27085 = 27085
    const val EVENT_27224 = 27224
    const val EVENT_27305 = 27305
    const val EVENT_28104 = 28104
    const val EVENT_29523 = 29523
    const val EVENT_27034 = 27034
    const val EVENT_27086 = 27086
    const val EVENT_27225 = 27225
    const val EVENT_27306 = 27306
    const val EVENT_28105 = 28105
    const val EVENT_29524 = 29524
    const val EVENT_27035 = 27035
    const val EVENT_27087 = 27087
    const val EVENT_27226 = 27226
    const val EVENT_27803 = 27803
    const val EVENT_28106 = 28106
    /**
     * This holds the same 29524 as EVENT_29524, so reports sent with either constant carry an
     * identical code.
     */
    const val EVENT_29524_B = 29524
    const val EVENT_27036 = 27036
    const val EVENT_27088 = 27088
    const val EVENT_27227 = 27227
    /**
     * HevcLowLatencyProbe sends this code as a literal. It uses subcode 0 when a chip flag is
     * found, 1 when the pipeline bits are set, and 2 when they are not.
     */
    const val EVENT_27804 = 27804
    const val EVENT_28107 = 28107
    const val EVENT_29800 = 29800
    const val EVENT_27037 = 27037
    const val EVENT_27089 = 27089
    const val EVENT_27228 = 27228
    const val EVENT_28000 = 28000
    const val EVENT_28108 = 28108
    const val EVENT_29801 = 29801
    const val EVENT_27038 = 27038
    const val EVENT_27090 = 27090
    const val EVENT_27229 = 27229
    const val EVENT_28001 = 28001
    const val EVENT_28109 = 28109
    const val EVENT_29802 = 29802
    const val EVENT_27039 = 27039
    const val EVENT_27091 = 27091
    const val EVENT_27230 = 27230
    const val EVENT_28002 = 28002
    const val EVENT_28110 = 28110
    const val EVENT_29803 = 29803
    const val EVENT_27040 = 27040
    const val EVENT_27092 = 27092
    const val EVENT_27231 = 27231
    const val EVENT_28003 = 28003
    const val EVENT_28118 = 28118
    const val EVENT_29912 = 29912
    const val EVENT_27041 = 27041
    const val EVENT_27093 = 27093
    const val EVENT_27232 = 27232
    const val EVENT_28004 = 28004
    const val EVENT_28113 = 28113
    const val EVENT_29913 = 29913
    const val EVENT_27042 = 27042
    const val EVENT_27094 = 27094
    const val EVENT_27233 = 27233
    const val EVENT_28005 = 28005
    const val EVENT_28114 = 28114
    const val EVENT_29923 = 29923
    const val EVENT_27043 = 27043
    const val EVENT_27095 = 27095
    const val EVENT_27234 = 27234
    const val EVENT_28006 = 28006
    const val EVENT_28115 = 28115
    const val EVENT_29924 = 29924
    const val EVENT_27044 = 27044
    const val EVENT_27096 = 27096
    const val EVENT_27235 = 27235
    const val EVENT_28007 = 28007
    const val EVENT_28116 = 28116
    const val EVENT_29925 = 29925
    const val EVENT_27045 = 27045
    const val EVENT_27097 = 27097
    const val EVENT_27236 = 27236
    const val EVENT_28008 = 28008
    const val EVENT_28117 = 28117
    const val EVENT_29999 = 29999
    const val EVENT_27046 = 27046
    const val EVENT_27098 = 27098
    const val EVENT_27237 = 27237
    const val EVENT_28009 = 28009
    const val EVENT_29300 = 29300
    const val EVENT_27047 = 27047
    const val EVENT_27099 = 27099
    const val EVENT_27238 = 27238
    const val EVENT_28010 = 28010
    const val EVENT_29303 = 29303
    const val EVENT_27048 = 27048
    const val EVENT_27100 = 27100
    const val EVENT_27239 = 27239
    const val EVENT_28011 = 28011
    const val EVENT_29304 = 29304
    const val EVENT_27049 = 27049
    const val EVENT_27101 = 27101
    const val EVENT_27240 = 27240
    const val EVENT_28012 = 28012
    const val EVENT_29400 = 29400
    const val EVENT_27050 = 27050
    const val EVENT_27102 = 27102
    const val EVENT_27241 = 27241
    const val EVENT_28013 = 28013
    const val EVENT_29402 = 29402
    const val EVENT_27051 = 27051
    const val EVENT_27103 = 27103
    const val EVENT_27242 = 27242
    const val EVENT_28014 = 28014
    const val EVENT_29405 = 29405
    const val EVENT_27000 = 27000
    const val EVENT_27052 = 27052
    const val EVENT_27104 = 27104
    const val EVENT_27243 = 27243
    const val EVENT_28015 = 28015
    const val EVENT_29600 = 29600
    const val EVENT_27001 = 27001
    const val EVENT_27053 = 27053
    const val EVENT_27105 = 27105
    const val EVENT_27244 = 27244
    const val EVENT_28016 = 28016
    const val EVENT_29601 = 29601
    const val EVENT_27002 = 27002
    const val EVENT_27054 = 27054
    const val EVENT_27106 = 27106
    const val EVENT_27245 = 27245
    const val EVENT_28017 = 28017
    const val EVENT_29602 = 29602
    const val EVENT_27003 = 27003
    const val EVENT_27055 = 27055
    const val EVENT_27107 = 27107
    const val EVENT_27246 = 27246
    const val EVENT_28018 = 28018
    const val EVENT_29700 = 29700
    const val EVENT_27004 = 27004
    const val EVENT_27056 = 27056
    const val EVENT_27108 = 27108
    const val EVENT_27247 = 27247
    const val EVENT_28019 = 28019
    const val EVENT_29701 = 29701
    const val EVENT_27005 = 27005
    const val EVENT_27057 = 27057
    const val EVENT_27109 = 27109
    const val EVENT_27248 = 27248
    const val EVENT_28020 = 28020
    const val EVENT_29702 = 29702
    const val EVENT_27006 = 27006
    const val EVENT_27058 = 27058
    const val EVENT_27110 = 27110
    const val EVENT_27249 = 27249
    const val EVENT_28021 = 28021
    const val EVENT_29703 = 29703
    const val EVENT_27007 = 27007
    const val EVENT_27059 = 27059
    const val EVENT_27111 = 27111
    const val EVENT_27250 = 27250
    const val EVENT_28022 = 28022
    const val EVENT_29704 = 29704
    const val EVENT_27008 = 27008
    const val EVENT_27060 = 27060
    const val EVENT_27112 = 27112
    const val EVENT_27251 = 27251
    const val EVENT_28023 = 28023
    const val EVENT_29705 = 29705
    const val EVENT_27009 = 27009
    const val EVENT_27061 = 27061
    const val EVENT_27113 = 27113
    const val EVENT_27252 = 27252
    const val EVENT_28024 = 28024
    const val EVENT_29706 = 29706
    const val EVENT_27010 = 27010
    const val EVENT_27062 = 27062
    const val EVENT_27201 = 27201
    const val EVENT_27253 = 27253
    const val EVENT_28025 = 28025
    const val EVENT_29500 = 29500
    const val EVENT_27011 = 27011
    const val EVENT_27063 = 27063
    const val EVENT_27202 = 27202
    const val EVENT_27254 = 27254
    const val EVENT_28026 = 28026
    const val EVENT_29501 = 29501
    const val EVENT_27012 = 27012
    const val EVENT_27064 = 27064
    const val EVENT_27203 = 27203
    const val EVENT_27255 = 27255
    const val EVENT_28027 = 28027
    const val EVENT_29502 = 29502
    const val EVENT_27013 = 27013
    const val EVENT_27065 = 27065
    const val EVENT_27204 = 27204
    const val EVENT_27256 = 27256
    const val EVENT_28028 = 28028
    const val EVENT_29503 = 29503
    const val EVENT_27014 = 27014
    const val EVENT_27066 = 27066
    const val EVENT_27205 = 27205
    const val EVENT_27257 = 27257
    const val EVENT_28029 = 28029
    const val EVENT_29504 = 29504
    const val EVENT_27015 = 27015
    const val EVENT_27067 = 27067
    const val EVENT_27206 = 27206
    const val EVENT_27258 = 27258
    const val EVENT_28030 = 28030
    const val EVENT_29505 = 29505
    const val EVENT_27016 = 27016
    const val EVENT_27068 = 27068
    const val EVENT_27207 = 27207
    const val EVENT_27259 = 27259
    const val EVENT_28031 = 28031
    const val EVENT_29506 = 29506
    const val EVENT_27017 = 27017
    const val EVENT_27069 = 27069
    const val EVENT_27208 = 27208
    const val EVENT_27260 = 27260
    const val EVENT_28032 = 28032
    const val EVENT_29507 = 29507
    const val EVENT_27018 = 27018
    const val EVENT_27070 = 27070
    const val EVENT_27209 = 27209
    const val EVENT_27261 = 27261
    const val EVENT_28033 = 28033
    const val EVENT_29508 = 29508
    const val EVENT_27019 = 27019
    const val EVENT_27071 = 27071
    const val EVENT_27210 = 27210
    const val EVENT_27262 = 27262
    const val EVENT_28034 = 28034
    const val EVENT_29509 = 29509
    const val EVENT_27020 = 27020
    const val EVENT_27072 = 27072
    const val EVENT_27211 = 27211
    const val EVENT_27263 = 27263
    const val EVENT_28401 = 28401
    const val EVENT_29510 = 29510
    const val EVENT_27021 = 27021
    const val EVENT_27073 = 27073
    const val EVENT_27212 = 27212
    const val EVENT_27264 = 27264
    const val EVENT_28402 = 28402
    const val EVENT_29511 = 29511
    const val EVENT_27022 = 27022
    const val EVENT_27074 = 27074
    const val EVENT_27213 = 27213
    const val EVENT_27265 = 27265
    const val EVENT_28403 = 28403
    const val EVENT_29512 = 29512
    const val EVENT_27023 = 27023
    const val EVENT_27075 = 27075
    const val EVENT_27214 = 27214
    const val EVENT_27266 = 27266
    const val EVENT_28404 = 28404
    const val EVENT_29513 = 29513
    const val EVENT_27024 = 27024
    const val EVENT_27076 = 27076
    const val EVENT_27215 = 27215
    const val EVENT_27267 = 27267
    const val EVENT_28406 = 28406
    const val EVENT_29514 = 29514
    const val EVENT_27025 = 27025
    const val EVENT_27077 = 27077
    const val EVENT_27216 = 27216
    const val EVENT_27268 = 27268
    const val EVENT_28407 = 28407
    const val EVENT_29515 = 29515
}
