/*
 * Holds constant int arrays and nothing else: no methods, no instance state, and no code in the
 * class reads them. Each array is public static final, which fixes the reference but not the
 * elements, so a write to a slot from outside changes it for every reader. Within every array the
 * values rise strictly with no repeats, and where both bands appear the eight-digit values
 * starting 168 come before the ten-digit ones starting 2130837. Many values recur across arrays,
 * so editing one array does not change the others.
 */
package com.valnovel.spiteandmalice;

/**
 * Styleable attribute id arrays.
 */
public final class StyleableIds {
    /**
     * Six values in three neighbouring pairs; an entry's position is its array index, so inserting
     * one shifts every later index.
     */
    public static final int[] styleableAttrsA = new int[] {
        2130837663,
        2130837664,
        2130837734,
        2130837735,
        2130837737,
        2130837738,
    };

    /**
     * Twenty-nine ten-digit values from 2130837553 to 2130837827; the run 2130837608 to 2130837613
     * plus 2130837731, 2130837753, 2130837788 and 2130837818 also appear in styleableAttrsUpperQ.
     */
    public static final int[] styleableAttrsB = new int[] {
        2130837553,
        2130837554,
        2130837555,
        2130837608,
        2130837609,
        2130837610,
        2130837611,
        2130837612,
        2130837613,
        2130837615,
        2130837619,
        2130837620,
        2130837631,
        2130837651,
        2130837652,
        2130837653,
        2130837654,
        2130837655,
        2130837662,
        2130837667,
        2130837731,
        2130837742,
        2130837753,
        2130837756,
        2130837757,
        2130837788,
        2130837791,
        2130837818,
        2130837827,
    };

    /**
     * Single value, also the first entry of styleableAttrsUpperA.
     */
    public static final int[] styleableAttrsC = new int[] {
        16842931,
    };

    /**
     * Single value, also held by styleableAttrsS and styleableAttrsU.
     */
    public static final int[] styleableAttrsD = new int[] {
        16843071,
    };

    /**
     * Empty array: its length is 0, so any index throws ArrayIndexOutOfBoundsException and a loop
     * over it runs no times.
     */
    public static final int[] styleableAttrsE = {};

    /**
     * Six values; all but 2130837588 are also in styleableAttrsB, in the same relative order.
     */
    public static final int[] styleableAttrsF = new int[] {
        2130837553,
        2130837554,
        2130837588,
        2130837651,
        2130837791,
        2130837827,
    };

    /**
     * Two values found in no other array here.
     */
    public static final int[] styleableAttrsG = new int[] {
        2130837633,
        2130837665,
    };

    /**
     * Seven values: 16842994, which styleableAttrsUpperT also holds, ahead of six ten-digit ones.
     */
    public static final int[] styleableAttrsH = new int[] {
        16842994,
        2130837571,
        2130837722,
        2130837723,
        2130837739,
        2130837776,
        2130837777,
    };

    /**
     * Four values; the last three, 2130837783, 2130837816 and 2130837817, appear in no other array
     * here.
     */
    public static final int[] styleableAttrsI = new int[] {
        16843033,
        2130837783,
        2130837816,
        2130837817,
    };

    /**
     * Four values: 16843074, also in styleableAttrsUpperN, then the run 2130837813 to 2130837815.
     */
    public static final int[] styleableAttrsJ = new int[] {
        16843074,
        2130837813,
        2130837814,
        2130837815,
    };

    /**
     * Seven eight-digit values and no ten-digit one; it starts with 16842804, the same first value
     * as styleableAttrsL.
     */
    public static final int[] styleableAttrsK = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };

    /**
     * Eight values; the last two, 2130837640 and 2130837797, are also the last two of
     * styleableAttrsUpperO.
     */
    public static final int[] styleableAttrsL = new int[] {
        16842804,
        2130837548,
        2130837549,
        2130837550,
        2130837551,
        2130837552,
        2130837640,
        2130837797,
    };

    /**
     * The longest array, 119 values: two eight-digit ones, then 117 ten-digit values from
     * 2130837504 to 2130837846 in runs with gaps; 2130837517, 2130837535 and 2130837536 are
     * skipped and sit in styleableAttrsUpperE instead.
     */
    public static final int[] styleableAttrsM = new int[] {
        16842839,
        16842926,
        2130837504,
        2130837505,
        2130837506,
        2130837507,
        2130837508,
        2130837509,
        2130837510,
        2130837511,
        2130837512,
        2130837513,
        2130837514,
        2130837515,
        2130837516,
        2130837518,
        2130837519,
        2130837520,
        2130837521,
        2130837522,
        2130837523,
        2130837524,
        2130837525,
        2130837526,
        2130837527,
        2130837528,
        2130837529,
        2130837530,
        2130837531,
        2130837532,
        2130837533,
        2130837534,
        2130837537,
        2130837538,
        2130837539,
        2130837540,
        2130837541,
        2130837547,
        2130837564,
        2130837565,
        2130837566,
        2130837567,
        2130837568,
        2130837569,
        2130837573,
        2130837574,
        2130837578,
        2130837579,
        2130837592,
        2130837593,
        2130837594,
        2130837595,
        2130837596,
        2130837597,
        2130837598,
        2130837599,
        2130837600,
        2130837602,
        2130837614,
        2130837617,
        2130837618,
        2130837621,
        2130837623,
        2130837626,
        2130837627,
        2130837628,
        2130837629,
        2130837630,
        2130837653,
        2130837661,
        2130837720,
        2130837721,
        2130837724,
        2130837725,
        2130837726,
        2130837727,
        2130837728,
        2130837729,
        2130837730,
        2130837749,
        2130837750,
        2130837751,
        2130837752,
        2130837754,
        2130837760,
        2130837761,
        2130837762,
        2130837763,
        2130837768,
        2130837769,
        2130837770,
        2130837771,
        2130837780,
        2130837781,
        2130837795,
        2130837798,
        2130837799,
        2130837800,
        2130837801,
        2130837802,
        2130837803,
        2130837804,
        2130837805,
        2130837806,
        2130837807,
        2130837828,
        2130837829,
        2130837830,
        2130837831,
        2130837837,
        2130837838,
        2130837839,
        2130837840,
        2130837841,
        2130837842,
        2130837843,
        2130837844,
        2130837845,
        2130837846,
    };

    /**
     * Single value found in no other array here.
     */
    public static final int[] styleableAttrsN = new int[] {
        2130837542,
    };

    /**
     * Five consecutive values, 2130837582 to 2130837586.
     */
    public static final int[] styleableAttrsO = new int[] {
        2130837582,
        2130837583,
        2130837584,
        2130837585,
        2130837586,
    };

    /**
     * Four values: the run 2130837561 to 2130837563, then 2130837772.
     */
    public static final int[] styleableAttrsP = new int[] {
        2130837561,
        2130837562,
        2130837563,
        2130837772,
    };

    /**
     * Three values; 16843551 also appears in styleableAttrsU.
     */
    public static final int[] styleableAttrsQ = new int[] {
        16843173,
        16843551,
        2130837543,
    };

    /**
     * Three values: 16843015, then the consecutive pair 2130837575 and 2130837576.
     */
    public static final int[] styleableAttrsR = new int[] {
        16843015,
        2130837575,
        2130837576,
    };

    /**
     * Sixty values: five eight-digit ones, then 2130837559, 2130837560, 2130837577, 2130837604,
     * 2130837605 and the unbroken run 2130837670 to 2130837719.
     */
    public static final int[] styleableAttrsS = new int[] {
        16842948,
        16843039,
        16843040,
        16843071,
        16843072,
        2130837559,
        2130837560,
        2130837577,
        2130837604,
        2130837605,
        2130837670,
        2130837671,
        2130837672,
        2130837673,
        2130837674,
        2130837675,
        2130837676,
        2130837677,
        2130837678,
        2130837679,
        2130837680,
        2130837681,
        2130837682,
        2130837683,
        2130837684,
        2130837685,
        2130837686,
        2130837687,
        2130837688,
        2130837689,
        2130837690,
        2130837691,
        2130837692,
        2130837693,
        2130837694,
        2130837695,
        2130837696,
        2130837697,
        2130837698,
        2130837699,
        2130837700,
        2130837701,
        2130837702,
        2130837703,
        2130837704,
        2130837705,
        2130837706,
        2130837707,
        2130837708,
        2130837709,
        2130837710,
        2130837711,
        2130837712,
        2130837713,
        2130837714,
        2130837715,
        2130837716,
        2130837717,
        2130837718,
        2130837719,
    };

    /**
     * Two values; neither recurs elsewhere in the class.
     */
    public static final int[] styleableAttrsT = new int[] {
        2130837606,
        2130837632,
    };

    /**
     * Eighty values; against styleableAttrsS it adds 22 eight-digit values and lacks 2130837604
     * and 2130837719, so its long run stops at 2130837718.
     */
    public static final int[] styleableAttrsU = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130837559,
        2130837560,
        2130837577,
        2130837605,
        2130837670,
        2130837671,
        2130837672,
        2130837673,
        2130837674,
        2130837675,
        2130837676,
        2130837677,
        2130837678,
        2130837679,
        2130837680,
        2130837681,
        2130837682,
        2130837683,
        2130837684,
        2130837685,
        2130837686,
        2130837687,
        2130837688,
        2130837689,
        2130837690,
        2130837691,
        2130837692,
        2130837693,
        2130837694,
        2130837695,
        2130837696,
        2130837697,
        2130837698,
        2130837699,
        2130837700,
        2130837701,
        2130837702,
        2130837703,
        2130837704,
        2130837705,
        2130837706,
        2130837707,
        2130837708,
        2130837709,
        2130837710,
        2130837711,
        2130837712,
        2130837713,
        2130837714,
        2130837715,
        2130837716,
        2130837717,
        2130837718,
    };

    /**
     * Eight ten-digit values from 2130837545 to 2130837809; only the first two are neighbours.
     */
    public static final int[] styleableAttrsV = new int[] {
        2130837545,
        2130837546,
        2130837558,
        2130837591,
        2130837624,
        2130837649,
        2130837779,
        2130837809,
    };

    /**
     * Six consecutive values, 2130837641 to 2130837646.
     */
    public static final int[] styleableAttrsW = new int[] {
        2130837641,
        2130837642,
        2130837643,
        2130837644,
        2130837645,
        2130837646,
    };

    /**
     * Six values: 16844082, 16844083 and 16844095, then 2130837639, 2130837647 and 2130837648.
     */
    public static final int[] styleableAttrsX = new int[] {
        16844082,
        16844083,
        16844095,
        2130837639,
        2130837647,
        2130837648,
    };

    /**
     * Single value, which also opens styleableAttrsS, styleableAttrsU and styleableAttrsUpperJ and
     * is second in styleableAttrsZ.
     */
    public static final int[] styleableAttrsY = new int[] {
        16842948,
    };

    /**
     * Nine values, five eight-digit and four ten-digit; 2130837620 is also in styleableAttrsB.
     */
    public static final int[] styleableAttrsZ = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130837620,
        2130837622,
        2130837736,
        2130837774,
    };

    /**
     * Four eight-digit values only; 16842996 and 16842997 also sit in styleableAttrsU.
     */
    public static final int[] styleableAttrsUpperA = new int[] {
        16842931,
        16842996,
        16842997,
        16843137,
    };

    /**
     * Two consecutive eight-digit values.
     */
    public static final int[] styleableAttrsUpperB = new int[] {
        16843436,
        16843437,
    };

    /**
     * Three values: 2130837580, then the consecutive pair 2130837659 and 2130837660.
     */
    public static final int[] styleableAttrsUpperC = new int[] {
        2130837580,
        2130837659,
        2130837660,
    };

    /**
     * Six eight-digit values only; every one but 16843232 is also in styleableAttrsUpperE.
     */
    public static final int[] styleableAttrsUpperD = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };

    /**
     * Twenty-three values, thirteen eight-digit and ten ten-digit, among them the three values
     * styleableAttrsM skips.
     */
    public static final int[] styleableAttrsUpperE = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130837517,
        2130837535,
        2130837536,
        2130837544,
        2130837607,
        2130837656,
        2130837657,
        2130837743,
        2130837773,
        2130837832,
    };

    /**
     * Nine values: 16842926, also held by styleableAttrsM, then the run 16843052 to 16843057 and
     * two ten-digit values.
     */
    public static final int[] styleableAttrsUpperF = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130837755,
        2130837786,
    };

    /**
     * Three values; 16843126 is also in styleableAttrsUpperM.
     */
    public static final int[] styleableAttrsUpperG = new int[] {
        16843126,
        16843465,
        2130837744,
    };

    /**
     * Single value found in no other array here.
     */
    public static final int[] styleableAttrsUpperH = new int[] {
        2130837785,
    };

    public static final int[] styleableAttrsUpperI = new int[] {
        2130837745,
        2130837748,
    };

    /**
     * Eleven values, led by 16842948 and 16842993, with the run 2130837634 to 2130837638 in the
     * middle.
     */
    public static final int[] styleableAttrsUpperJ = new int[] {
        16842948,
        16842993,
        2130837634,
        2130837635,
        2130837636,
        2130837637,
        2130837638,
        2130837669,
        2130837764,
        2130837778,
        2130837784,
    };

    /**
     * Seventeen values: four eight-digit ones, then thirteen ten-digit ones that are consecutive
     * only in the pairs 2130837758/2130837759 and 2130837766/2130837767.
     */
    public static final int[] styleableAttrsUpperK = new int[] {
        16842970,
        16843039,
        16843296,
        16843364,
        2130837587,
        2130837603,
        2130837616,
        2130837650,
        2130837658,
        2130837668,
        2130837758,
        2130837759,
        2130837766,
        2130837767,
        2130837787,
        2130837792,
        2130837836,
    };

    public static final int[] styleableAttrsUpperL = new int[] {
        2130837572,
        2130837601,
        2130837765,
    };

    /**
     * Five values, ending with 2130837753, which styleableAttrsB and styleableAttrsUpperQ also
     * hold.
     */
    public static final int[] styleableAttrsUpperM = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130837753,
    };

    /**
     * Fourteen values: three eight-digit ones, then eleven ten-digit values from 2130837775 to
     * 2130837835.
     */
    public static final int[] styleableAttrsUpperN = new int[] {
        16843044,
        16843045,
        16843074,
        2130837775,
        2130837782,
        2130837793,
        2130837794,
        2130837796,
        2130837810,
        2130837811,
        2130837812,
        2130837833,
        2130837834,
        2130837835,
    };

    /**
     * Thirteen values: eleven eight-digit ones, then the same two ten-digit values that end
     * styleableAttrsL.
     */
    public static final int[] styleableAttrsUpperO = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        2130837640,
        2130837797,
    };

    public static final int[] styleableAttrsUpperP = new int[] {
        2130837581,
    };

    /**
     * Twenty-nine values, the same count as styleableAttrsB, with which it shares ten ten-digit
     * values.
     */
    public static final int[] styleableAttrsUpperQ = new int[] {
        16842927,
        16843072,
        2130837570,
        2130837589,
        2130837590,
        2130837608,
        2130837609,
        2130837610,
        2130837611,
        2130837612,
        2130837613,
        2130837731,
        2130837732,
        2130837733,
        2130837740,
        2130837741,
        2130837753,
        2130837788,
        2130837789,
        2130837790,
        2130837818,
        2130837819,
        2130837820,
        2130837821,
        2130837822,
        2130837823,
        2130837824,
        2130837825,
        2130837826,
    };

    /**
     * Five values; 16842752 is the smallest value anywhere in the class.
     */
    public static final int[] styleableAttrsUpperR = new int[] {
        16842752,
        16842970,
        2130837746,
        2130837747,
        2130837808,
    };

    /**
     * Three values: 16842964, then the consecutive pair 2130837556 and 2130837557.
     */
    public static final int[] styleableAttrsUpperS = new int[] {
        16842964,
        2130837556,
        2130837557,
    };

    /**
     * Three eight-digit values; 16842960 also appears in styleableAttrsU, styleableAttrsUpperD and
     * styleableAttrsUpperE.
     */
    public static final int[] styleableAttrsUpperT = new int[] {
        16842960,
        16842994,
        16842995,
    };
}
