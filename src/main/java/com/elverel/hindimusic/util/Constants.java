/*
 * Shared static values: one Random instance and an array holding -1.
 */
package com.elverel.hindimusic.util;

import java.util.Random;

public class Constants {
    public final static Random random = new Random();

    public final static int[] invalidIds = { -1 };
}
