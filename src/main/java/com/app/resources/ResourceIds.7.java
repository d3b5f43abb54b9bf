package com.app.resources;

/**
 * Holds integer handles for drawable resources in the Android packed form 0xPPTTEEEE: PP is the
 * package byte (0x7f), TT is the resource type byte (0x02 for every entry here), and EEEE is the
 * entry index within that type. Code passes these numbers to resource lookups rather than the
 * names, so each value must match the table packaged with the app. Editing one by hand sends
 * lookups to a different image or to no entry at all.
 */
public final class ResourceIds {
    /**
     * Every initialized field below is a compile-time constant, so javac copies its value into
     * each class that reads it. After any value changes, every referencing class must be
     * recompiled, or it keeps the old number. Two fields must never share a value, because a
     * lookup by number cannot tell them apart.
     */
    public static final class Drawable2 {
        public static final int avatar_padrao;
        public static final int arrow_down_icon;
        /**
         * The low 16 bits are the entry index. For example, 0x7f020047 has package 0x7f, type 0x02
         * and entry 0x0047 (71). The next name gets 0x0048, so neighbouring entries differ by
         * exactly one.
         */
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 0x7f020047;
        public static final int apptheme_btn_radio_off_disabled_holo_light = 0x7f020048;
        public static final int apptheme_btn_radio_off_focused_holo_light = 0x7f020049;
        public static final int apptheme_btn_radio_off_holo_light = 0x7f02004a;
        public static final int apptheme_btn_radio_off_pressed_holo_light = 0x7f02004b;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 0x7f02004c;
        public static final int apptheme_btn_radio_on_disabled_holo_light = 0x7f02004d;
        public static final int apptheme_btn_radio_on_focused_holo_light = 0x7f02004e;
        public static final int apptheme_btn_radio_on_holo_light = 0x7f02004f;
        public static final int apptheme_btn_radio_on_pressed_holo_light = 0x7f020050;
        public static final int apptheme_edit_text_holo_light = 0x7f020051;
        public static final int apptheme_list_focused_holo = 0x7f020052;
        public static final int apptheme_list_longpressed_holo = 0x7f020053;
        public static final int apptheme_list_pressed_holo_light = 0x7f020054;
        public static final int apptheme_list_selector_background_transition_holo_light = 0x7f020055;
        public static final int apptheme_list_selector_disabled_holo_light = 0x7f020056;
        public static final int apptheme_list_selector_holo_light = 0x7f020057;
        public static final int apptheme_progress_bg_holo_light = 0x7f020058;
        /**
         * Indices follow the alphabetical order of the full names, not the order of the lines in
         * this file. "apptheme_progress_horizontal..." sorts before
         * "apptheme_progress_primary...", so the lines further down hold 0x59 to 0x5b, below this
         * line's 0x5c. Inserting, renaming or removing a name shifts the index of every entry that
         * sorts after it.
         */
        public static final int apptheme_progress_primary_holo_light = 0x7f02005c;
        public static final int apptheme_progress_secondary_holo_light = 0x7f02005d;
        public static final int apptheme_progressbar_indeterminate_holo1 = 0x7f02005e;
        public static final int apptheme_progressbar_indeterminate_holo2 = 0x7f02005f;
        public static final int apptheme_progressbar_indeterminate_holo3 = 0x7f020060;
        public static final int apptheme_progressbar_indeterminate_holo4 = 0x7f020061;
        public static final int apptheme_progressbar_indeterminate_holo5 = 0x7f020062;
        public static final int apptheme_progressbar_indeterminate_holo6 = 0x7f020063;
        public static final int apptheme_progressbar_indeterminate_holo7 = 0x7f020064;
        public static final int apptheme_progressbar_indeterminate_holo8 = 0x7f020065;
        /**
         * These three lines continue the index run that stopped at 0x58 above. They fill 0x59,
         * 0x5a and 0x5b, which sit alphabetically between "apptheme_progress_bg" and
         * "apptheme_progress_primary".
         */
        public static final int apptheme_progress_horizontal_holo_light_left = 0x7f020059;
        public static final int apptheme_progress_horizontal_holo_light_right = 0x7f02005a;
        public static final int apptheme_progress_indeterminate_horizontal_holo_light = 0x7f02005b;
        public static final int apptheme_spinner_background_holo_light = 0x7f020066;
        public static final int apptheme_spinner_default_holo_light = 0x7f020067;
        public static final int apptheme_spinner_disabled_holo_light = 0x7f020068;
        public static final int apptheme_spinner_focused_holo_light = 0x7f020069;
        public static final int apptheme_spinner_pressed_holo_light = 0x7f02006a;
        public static final int apptheme_textfield_activated_holo_light = 0x7f02006b;
        public static final int apptheme_textfield_default_holo_light = 0x7f02006c;
        public static final int apptheme_textfield_disabled_focused_holo_light = 0x7f02006d;
        public static final int apptheme_textfield_disabled_holo_light = 0x7f02006e;
        public static final int apptheme_textfield_focused_holo_light = 0x7f02006f;
        /**
         * The numeric suffixes are compared as text, not as numbers, when indices are handed out.
         * So b_1 (0x72) is followed by b_10 (0x73), b_100 (0x74) and b_1000 (0x75), and b_2 only
         * appears much later at 0x14d. A search for a given suffix has to follow string order.
         */
        public static final int b_1 = 0x7f020072;
        public static final int b_10 = 0x7f020073;
        public static final int b_100 = 0x7f020074;
        public static final int b_1000 = 0x7f020075;
        public static final int b_1002 = 0x7f020076;
        public static final int b_1004 = 0x7f020077;
        public static final int b_1006 = 0x7f020078;
        public static final int b_1008 = 0x7f020079;
        public static final int b_1010 = 0x7f02007a;
        public static final int b_1014 = 0x7f02007b;
        public static final int b_1016 = 0x7f02007c;
        public static final int b_1018 = 0x7f02007d;
        public static final int b_102 = 0x7f02007e;
        public static final int b_1020 = 0x7f02007f;
        public static final int b_1028 = 0x7f020080;
        public static final int b_1034 = 0x7f020081;
        public static final int b_104 = 0x7f020082;
        public static final int b_1050 = 0x7f020083;
        public static final int b_1054 = 0x7f020084;
        public static final int b_106 = 0x7f020085;
        public static final int b_1068 = 0x7f020086;
        public static final int b_1070 = 0x7f020087;
        public static final int b_1072 = 0x7f020088;
        public static final int b_1074 = 0x7f020089;
        public static final int b_1076 = 0x7f02008a;
        public static final int b_1080 = 0x7f02008b;
        public static final int b_1081 = 0x7f02008c;
        public static final int b_1082 = 0x7f02008d;
        public static final int b_1087 = 0x7f02008e;
        public static final int b_1089 = 0x7f02008f;
        public static final int b_1091 = 0x7f020090;
        public static final int b_1093 = 0x7f020091;
        /**
         * b_11 gets 0x92, right after b_1093 (0x91), because "11" sorts after every name that
         * starts with "10".
         */
        public static final int b_11 = 0x7f020092;
        public static final int b_1101 = 0x7f020093;
        public static final int b_1105 = 0x7f020094;
        public static final int b_111 = 0x7f020095;
        public static final int b_1113 = 0x7f020096;
        public static final int b_1115 = 0x7f020097;
        public static final int b_1119 = 0x7f020098;
        public static final int b_1121 = 0x7f020099;
        public static final int b_114 = 0x7f02009a;
        public static final int b_1141 = 0x7f02009b;
        public static final int b_1143 = 0x7f02009c;
        public static final int b_1145 = 0x7f02009d;
        public static final int b_1147 = 0x7f02009e;
        public static final int b_1149 = 0x7f02009f;
        public static final int b_115 = 0x7f0200a0;
        public static final int b_1153 = 0x7f0200a1;
        public static final int b_1157 = 0x7f0200a2;
        public static final int b_116 = 0x7f0200a3;
        public static final int b_1173 = 0x7f0200a4;
        public static final int b_1175 = 0x7f0200a5;
        public static final int b_1183 = 0x7f0200a6;
        public static final int b_1185 = 0x7f0200a7;
        public static final int b_12 = 0x7f0200a8;
        public static final int b_121 = 0x7f0200a9;
        public static final int b_123 = 0x7f0200aa;
        public static final int b_1249 = 0x7f0200ab;
        public static final int b_1251 = 0x7f0200ac;
        public static final int b_1259 = 0x7f0200ad;
        public static final int b_126 = 0x7f0200ae;
        public static final int b_1261 = 0x7f0200af;
        public static final int b_1263 = 0x7f0200b0;
        public static final int b_1265 = 0x7f0200b1;
        public static final int b_1267 = 0x7f0200b2;
        public static final int b_1269 = 0x7f0200b3;
        public static final int b_1271 = 0x7f0200b4;
        public static final int b_1279 = 0x7f0200b5;
        public static final int b_1281 = 0x7f0200b6;
        public static final int b_129 = 0x7f0200b7;
        public static final int b_13 = 0x7f0200b8;
        public static final int b_1301 = 0x7f0200b9;
        public static final int b_1321 = 0x7f0200ba;
        public static final int b_1323 = 0x7f0200bb;
        public static final int b_1325 = 0x7f0200bc;
        public static final int b_1327 = 0x7f0200bd;
        public static final int b_1329 = 0x7f0200be;
        public static final int b_1331 = 0x7f0200bf;
        public static final int b_1333 = 0x7f0200c0;
        public static final int b_1335 = 0x7f0200c1;
        public static final int b_1337 = 0x7f0200c2;
        public static final int b_1339 = 0x7f0200c3;
        public static final int b_1340 = 0x7f0200c4;
        public static final int b_1341 = 0x7f0200c5;
        public static final int b_1343 = 0x7f0200c6;
        public static final int b_1349 = 0x7f0200c7;
        public static final int b_1351 = 0x7f0200c8;
        public static final int b_1353 = 0x7f0200c9;
        public static final int b_1355 = 0x7f0200ca;
        public static final int b_1357 = 0x7f0200cb;
        public static final int b_1359 = 0x7f0200cc;
        public static final int b_136 = 0x7f0200cd;
        public static final int b_1361 = 0x7f0200ce;
        public static final int b_1363 = 0x7f0200cf;
        public static final int b_1365 = 0x7f0200d0;
        public static final int b_1367 = 0x7f0200d1;
        public static final int b_1369 = 0x7f0200d2;
        public static final int b_137 = 0x7f0200d3;
        public static final int b_1371 = 0x7f0200d4;
        public static final int b_1373 = 0x7f0200d5;
        public static final int b_1374 = 0x7f0200d6;
        public static final int b_1375 = 0x7f0200d7;
        public static final int b_1377 = 0x7f0200d8;
        public static final int b_1379 = 0x7f0200d9;
        public static final int b_138 = 0x7f0200da;
        public static final int b_1381 = 0x7f0200db;
        public static final int b_1383 = 0x7f0200dc;
        public static final int b_1385 = 0x7f0200dd;
        public static final int b_1386 = 0x7f0200de;
        public static final int b_139 = 0x7f0200df;
        public static final int b_14 = 0x7f0200e0;
        public static final int b_140 = 0x7f0200e1;
        public static final int b_141 = 0x7f0200e2;
        public static final int b_1419 = 0x7f0200e3;
        public static final int b_142 = 0x7f0200e4;
        public static final int b_1423 = 0x7f0200e5;
        public static final int b_1425 = 0x7f0200e6;
        public static final int b_1429 = 0x7f0200e7;
        public static final int b_143 = 0x7f0200e8;
        public static final int b_1431 = 0x7f0200e9;
        public static final int b_1433 = 0x7f0200ea;
        public static final int b_1435 = 0x7f0200eb;
        public static final int b_1437 = 0x7f0200ec;
        public static final int b_144 = 0x7f0200ed;
        public static final int b_1441 = 0x7f0200ee;
        public static final int b_145 = 0x7f0200ef;
        public static final int b_1452 = 0x7f0200f0;
        public static final int b_1455 = 0x7f0200f1;
        public static final int b_1457 = 0x7f0200f2;
        public static final int b_1459 = 0x7f0200f3;
        public static final int b_146 = 0x7f0200f4;
        public static final int b_1461 = 0x7f0200f5;
        public static final int b_1463 = 0x7f0200f6;
        public static final int b_1465 = 0x7f0200f7;
        public static final int b_1467 = 0x7f0200f8;
        public static final int b_1469 = 0x7f0200f9;
        public static final int b_147 = 0x7f0200fa;
        public static final int b_1471 = 0x7f0200fb;
        public static final int b_1473 = 0x7f0200fc;
        public static final int b_1475 = 0x7f0200fd;
        public static final int b_1477 = 0x7f0200fe;
        public static final int b_148 = 0x7f0200ff;
        public static final int b_1491 = 0x7f020100;
        public static final int b_1493 = 0x7f020101;
        public static final int b_1495 = 0x7f020102;
        public static final int b_1497 = 0x7f020103;
        public static final int b_1499 = 0x7f020104;
        public static final int b_1501 = 0x7f020105;
        public static final int b_1503 = 0x7f020106;
        public static final int b_1505 = 0x7f020107;
        public static final int b_1507 = 0x7f020108;
        public static final int b_1509 = 0x7f020109;
        public static final int b_151 = 0x7f02010a;
        public static final int b_1515 = 0x7f02010b;
        public static final int b_1523 = 0x7f02010c;
        public static final int b_1525 = 0x7f02010d;
        public static final int b_1527 = 0x7f02010e;
        public static final int b_1529 = 0x7f02010f;
        public static final int b_1531 = 0x7f020110;
        public static final int b_1533 = 0x7f020111;
        public static final int b_1535 = 0x7f020112;
        public static final int b_1537 = 0x7f020113;
        public static final int b_1539 = 0x7f020114;
        public static final int b_154 = 0x7f020115;
        public static final int b_1541 = 0x7f020116;
        public static final int b_1545 = 0x7f020117;
        public static final int b_155 = 0x7f020118;
        public static final int b_1551 = 0x7f020119;
        public static final int b_1553 = 0x7f02011a;
        public static final int b_1555 = 0x7f02011b;
        public static final int b_1557 = 0x7f02011c;
        public static final int b_1559 = 0x7f02011d;
        public static final int b_156 = 0x7f02011e;
        public static final int b_1561 = 0x7f02011f;
        public static final int b_1563 = 0x7f020120;
        public static final int b_1565 = 0x7f020121;
        public static final int b_1567 = 0x7f020122;
        public static final int b_1569 = 0x7f020123;
        public static final int b_157 = 0x7f020124;
        public static final int b_1571 = 0x7f020125;
        public static final int b_1573 = 0x7f020126;
        public static final int b_158 = 0x7f020127;
        public static final int b_159 = 0x7f020128;
        public static final int b_16 = 0x7f020129;
        public static final int b_160 = 0x7f02012a;
        public static final int b_161 = 0x7f02012b;
        public static final int b_1611 = 0x7f02012c;
        public static final int b_163 = 0x7f02012d;
        public static final int b_166 = 0x7f02012e;
        public static final int b_167 = 0x7f02012f;
        public static final int b_168 = 0x7f020130;
        public static final int b_169 = 0x7f020131;
        public static final int b_17 = 0x7f020132;
        public static final int b_170 = 0x7f020133;
        public static final int b_172 = 0x7f020134;
        public static final int b_173 = 0x7f020135;
        public static final int b_175 = 0x7f020136;
        public static final int b_1765 = 0x7f020137;
        public static final int b_1781 = 0x7f020138;
        public static final int b_1783 = 0x7f020139;
        public static final int b_179 = 0x7f02013a;
        public static final int b_18 = 0x7f02013b;
        public static final int b_182 = 0x7f02013c;
        public static final int b_184 = 0x7f02013d;
        public static final int b_185 = 0x7f02013e;
        public static final int b_186 = 0x7f02013f;
        public static final int b_187 = 0x7f020140;
        public static final int b_189 = 0x7f020141;
        public static final int b_19 = 0x7f020142;
        public static final int b_190 = 0x7f020143;
        public static final int b_191 = 0x7f020144;
        public static final int b_1912 = 0x7f020145;
        public static final int b_192 = 0x7f020146;
        public static final int b_193 = 0x7f020147;
        public static final int b_194 = 0x7f020148;
        public static final int b_195 = 0x7f020149;
        public static final int b_197 = 0x7f02014a;
        public static final int b_198 = 0x7f02014b;
        public static final int b_199 = 0x7f02014c;
        /**
         * b_2 is 0x7f02014d. Its index 0x14d (333) is far above b_1 at 0x72 (114), because every
         * name starting with "1" sorts ahead of "2".
         */
        public static final int b_2 = 0x7f02014d;
        public static final int b_20 = 0x7f02014e;
        public static final int b_200 = 0x7f02014f;
        public static final int b_204 = 0x7f020150;
        public static final int b_205 = 0x7f020151;
        public static final int b_206 = 0x7f020152;
        public static final int b_207 = 0x7f020153;
        public static final int b_208 = 0x7f020154;
        public static final int b_209 = 0x7f020155;
        public static final int b_21 = 0x7f020156;
        public static final int b_210 = 0x7f020157;
        public static final int b_212 = 0x7f020158;
        public static final int b_216 = 0x7f020159;
        public static final int b_217 = 0x7f02015a;
        public static final int b_218 = 0x7f02015b;
        public static final int b_22 = 0x7f02015c;
        public static final int b_220 = 0x7f02015d;
        public static final int b_223 = 0x7f02015e;
        public static final int b_224 = 0x7f02015f;
        public static final int b_226 = 0x7f020160;
        public static final int b_228 = 0x7f020161;
        public static final int b_23 = 0x7f020162;
        public static final int b_232 = 0x7f020163;
        public static final int b_233 = 0x7f020164;
        public static final int b_235 = 0x7f020165;
        public static final int b_236 = 0x7f020166;
        public static final int b_237 = 0x7f020167;
        public static final int b_240 = 0x7f020168;
        public static final int b_241 = 0x7f020169;
        public static final int b_242 = 0x7f02016a;
        public static final int b_243 = 0x7f02016b;
        public static final int b_244 = 0x7f02016c;
        public static final int b_245 = 0x7f02016d;
        public static final int b_248 = 0x7f02016e;
        public static final int b_25 = 0x7f02016f;
        public static final int b_250 = 0x7f020170;
        public static final int b_252 = 0x7f020171;
        public static final int b_253 = 0x7f020172;
        public static final int b_257 = 0x7f020173;
        public static final int b_258 = 0x7f020174;
        public static final int b_259 = 0x7f020175;
        public static final int b_260 = 0x7f020176;
        public static final int b_261 = 0x7f020177;
        public static final int b_265 = 0x7f020178;
        public static final int b_266 = 0x7f020179;
        public static final int b_269 = 0x7f02017a;
        public static final int b_27 = 0x7f02017b;
        public static final int b_272 = 0x7f02017c;
        public static final int b_274 = 0x7f02017d;
        public static final int b_28 = 0x7f02017e;
        public static final int b_282 = 0x7f02017f;
        public static final int b_283 = 0x7f020180;
        public static final int b_284 = 0x7f020181;
        public static final int b_287 = 0x7f020182;
        public static final int b_289 = 0x7f020183;
        public static final int b_291 = 0x7f020184;
        public static final int b_292 = 0x7f020185;
        public static final int b_293 = 0x7f020186;
        public static final int b_295 = 0x7f020187;
        public static final int b_297 = 0x7f020188;
        /**
         * b_3 is 0x7f020189, the next single-digit suffix after b_2. The 0x3c (60) entries between
         * them are the names starting with "2" that sort after "2" itself.
         */
        public static final int b_3 = 0x7f020189;
        public static final int b_30 = 0x7f02018a;
        public static final int b_300 = 0x7f02018b;
        public static final int b_309 = 0x7f02018c;
        public static final int b_31 = 0x7f02018d;
        public static final int b_310 = 0x7f02018e;
        public static final int b_311 = 0x7f02018f;
        public static final int b_312 = 0x7f020190;
        public static final int b_313 = 0x7f020191;
        public static final int b_315 = 0x7f020192;
        public static final int b_316 = 0x7f020193;
        public static final int b_317 = 0x7f020194;
        public static final int b_318 = 0x7f020195;
        public static final int b_319 = 0x7f020196;
        public static final int b_320 = 0x7f020197;
        public static final int b_321 = 0x7f020198;
        public static final int b_322 = 0x7f020199;
        public static final int b_324 = 0x7f02019a;
        public static final int b_325 = 0x7f02019b;
        public static final int b_327 = 0x7f02019c;
        public static final int b_328 = 0x7f02019d;
        public static final int b_329 = 0x7f02019e;
        public static final int b_33 = 0x7f02019f;
        public static final int b_330 = 0x7f0201a0;
        public static final int b_331 = 0x7f0201a1;
        public static final int b_332 = 0x7f0201a2;
        public static final int b_333 = 0x7f0201a3;
        public static final int b_334 = 0x7f0201a4;
        public static final int b_335 = 0x7f0201a5;
        public static final int b_336 = 0x7f0201a6;
        public static final int b_337 = 0x7f0201a7;
        public static final int b_338 = 0x7f0201a8;
        public static final int b_339 = 0x7f0201a9;
        public static final int b_340 = 0x7f0201aa;
        public static final int b_342 = 0x7f0201ab;
        public static final int b_343 = 0x7f0201ac;
        public static final int b_345 = 0x7f0201ad;
        public static final int b_346 = 0x7f0201ae;
        public static final int b_348 = 0x7f0201af;
        public static final int b_349 = 0x7f0201b0;
        public static final int b_35 = 0x7f0201b1;
        public static final int b_352 = 0x7f0201b2;
        public static final int b_353 = 0x7f0201b3;
        public static final int b_354 = 0x7f0201b4;
        public static final int b_355 = 0x7f0201b5;
        public static final int b_356 = 0x7f0201b6;
        public static final int b_357 = 0x7f0201b7;
        public static final int b_358 = 0x7f0201b8;
        public static final int b_359 = 0x7f0201b9;
        public static final int b_362 = 0x7f0201ba;
        public static final int b_364 = 0x7f0201bb;
        public static final int b_367 = 0x7f0201bc;
        public static final int b_369 = 0x7f0201bd;
        public static final int b_37 = 0x7f0201be;
        public static final int b_370 = 0x7f0201bf;
        public static final int b_375 = 0x7f0201c0;
        public static final int b_376 = 0x7f0201c1;
        public static final int b_38 = 0x7f0201c2;
        public static final int b_381 = 0x7f0201c3;
        public static final int b_382 = 0x7f0201c4;
        public static final int b_384 = 0x7f0201c5;
        public static final int b_385 = 0x7f0201c6;
        public static final int b_39 = 0x7f0201c7;
        public static final int b_391 = 0x7f0201c8;
        public static final int b_392 = 0x7f0201c9;
        public static final int b_394 = 0x7f0201ca;
        public static final int b_395 = 0x7f0201cb;
        public static final int b_396 = 0x7f0201cc;
        public static final int b_398 = 0x7f0201cd;
        /**
         * b_4 is 0x7f0201ce and b_5 further down is 0x7f02021c. Each single-digit name opens its
         * own block of names that share its first digit.
         */
        public static final int b_4 = 0x7f0201ce;
        public static final int b_40 = 0x7f0201cf;
        public static final int b_401 = 0x7f0201d0;
        public static final int b_403 = 0x7f0201d1;
        public static final int b_404 = 0x7f0201d2;
        public static final int b_407 = 0x7f0201d3;
        public static final int b_408 = 0x7f0201d4;
        public static final int b_409 = 0x7f0201d5;
        public static final int b_41 = 0x7f0201d6;
        public static final int b_411 = 0x7f0201d7;
        public static final int b_412 = 0x7f0201d8;
        public static final int b_413 = 0x7f0201d9;
        public static final int b_414 = 0x7f0201da;
        public static final int b_416 = 0x7f0201db;
        public static final int b_417 = 0x7f0201dc;
        public static final int b_418 = 0x7f0201dd;
        public static final int b_419 = 0x7f0201de;
        public static final int b_420 = 0x7f0201df;
        public static final int b_421 = 0x7f0201e0;
        public static final int b_422 = 0x7f0201e1;
        public static final int b_423 = 0x7f0201e2;
        public static final int b_424 = 0x7f0201e3;
        public static final int b_425 = 0x7f0201e4;
        public static final int b_426 = 0x7f0201e5;
        public static final int b_428 = 0x7f0201e6;
        public static final int b_43 = 0x7f0201e7;
        public static final int b_431 = 0x7f0201e8;
        public static final int b_432 = 0x7f0201e9;
        public static final int b_434 = 0x7f0201ea;
        public static final int b_435 = 0x7f0201eb;
        public static final int b_436 = 0x7f0201ec;
        public static final int b_437 = 0x7f0201ed;
        public static final int b_438 = 0x7f0201ee;
        public static final int b_439 = 0x7f0201ef;
        public static final int b_44 = 0x7f0201f0;
        public static final int b_441 = 0x7f0201f1;
        public static final int b_442 = 0x7f0201f2;
        public static final int b_447 = 0x7f0201f3;
        public static final int b_448 = 0x7f0201f4;
        public static final int b_451 = 0x7f0201f5;
        public static final int b_452 = 0x7f0201f6;
        public static final int b_453 = 0x7f0201f7;
        public static final int b_454 = 0x7f0201f8;
        public static final int b_459 = 0x7f0201f9;
        public static final int b_46 = 0x7f0201fa;
        public static final int b_460 = 0x7f0201fb;
        public static final int b_461 = 0x7f0201fc;
        public static final int b_463 = 0x7f0201fd;
        public static final int b_464 = 0x7f0201fe;
        public static final int b_466 = 0x7f0201ff;
        public static final int b_467 = 0x7f020200;
        public static final int b_468 = 0x7f020201;
        public static final int b_469 = 0x7f020202;
        public static final int b_47 = 0x7f020203;
        public static final int b_471 = 0x7f020204;
        public static final int b_473 = 0x7f020205;
        public static final int b_474 = 0x7f020206;
        public static final int b_475 = 0x7f020207;
        public static final int b_476 = 0x7f020208;
        public static final int b_477 = 0x7f020209;
        public static final int b_478 = 0x7f02020a;
        public static final int b_479 = 0x7f02020b;
        public static final int b_48 = 0x7f02020c;
        public static final int b_480 = 0x7f02020d;
        public static final int b_481 = 0x7f02020e;
        public static final int b_482 = 0x7f02020f;
        public static final int b_483 = 0x7f020210;
        public static final int b_484 = 0x7f020211;
        public static final int b_485 = 0x7f020212;
        public static final int b_489 = 0x7f020213;
        public static final int b_49 = 0x7f020214;
        public static final int b_491 = 0x7f020215;
        public static final int b_492 = 0x7f020216;
        public static final int b_493 = 0x7f020217;
        public static final int b_494 = 0x7f020218;
        public static final int b_495 = 0x7f020219;
        public static final int b_497 = 0x7f02021a;
        public static final int b_499 = 0x7f02021b;
        /**
         * Suffixes are not contiguous. b_5 is followed by b_50 and b_500, but there is no b_6
         * through b_9 and no b_51. The indices still rise by exactly one per line, so gaps in the
         * suffixes do not leave gaps in the indices.
         */
        public static final int b_5 = 0x7f02021c;
        public static final int b_50 = 0x7f02021d;
        public static final int b_500 = 0x7f02021e;
        public static final int b_501 = 0x7f02021f;
        public static final int b_502 = 0x7f020220;
        public static final int b_503 = 0x7f020221;
        public static final int b_504 = 0x7f020222;
        public static final int b_505 = 0x7f020223;
        public static final int b_506 = 0x7f020224;
        public static final int b_507 = 0x7f020225;
        public static final int b_508 = 0x7f020226;
        public static final int b_509 = 0x7f020227;
        public static final int b_510 = 0x7f020228;
        public static final int b_511 = 0x7f020229;
        public static final int b_513 = 0x7f02022a;
        public static final int b_515 = 0x7f02022b;
        public static final int b_516 = 0x7f02022c;
        public static final int b_517 = 0x7f02022d;
        public static final int b_518 = 0x7f02022e;
        public static final int b_519 = 0x7f02022f;
        public static final int b_52 = 0x7f020230;
        public static final int b_520 = 0x7f020231;
        public static final int b_521 = 0x7f020232;
        public static final int b_523 = 0x7f020233;
        public static final int b_525 = 0x7f020234;
        public static final int b_526 = 0x7f020235;
        public static final int b_527 = 0x7f020236;
        public static final int b_528 = 0x7f020237;
        public static final int b_529 = 0x7f020238;
        public static final int b_53 = 0x7f020239;
        public static final int b_537 = 0x7f02023a;
        public static final int b_54 = 0x7f02023b;
        public static final int b_541 = 0x7f02023c;
        public static final int b_542 = 0x7f02023d;
        public static final int b_543 = 0x7f02023e;
        public static final int b_544 = 0x7f02023f;
        public static final int b_545 = 0x7f020240;
        public static final int b_547 = 0x7f020241;
        public static final int b_548 = 0x7f020242;
        public static final int b_549 = 0x7f020243;
        /**
         * This is the highest index in the class, 0x244 (580). The entry field is 16 bits wide, so
         * one type can hold at most 0x10000 entries. Any new name sorted in alphabetically
         * renumbers the entries after it.
         */
        public static final int b_551 = 0x7f020244;
    }
}
