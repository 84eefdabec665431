package app.data;

import garlarix.app.com.driverlicence.R;

/**
 * Static tables for one quiz set, with one array each for images, answer values and prompt texts.
 * The arrays are public and mutable, so any caller can change them for the whole app.
 */
public class ChoiceTableData {
    /**
     * Holds 49 drawables, not 50, because there is no tp_2_48. Index 46 is tp_2_47, index 47 is
     * tp_2_49 and index 48 is tp_2_50.
     */
    public static int signImages[]={

            R.drawable.tp_2_1,
            R.drawable.tp_2_2,
            R.drawable.tp_2_3,
            R.drawable.tp_2_4,
            R.drawable.tp_2_5,
            R.drawable.tp_2_6,
            R.drawable.tp_2_7,
            R.drawable.tp_2_8,
            R.drawable.tp_2_9,
            R.drawable.tp_2_10,
            R.drawable.tp_2_11,
            R.drawable.tp_2_12,
            R.drawable.tp_2_13,
            R.drawable.tp_2_14,
            R.drawable.tp_2_15,
            R.drawable.tp_2_16,
            R.drawable.tp_2_17,
            R.drawable.tp_2_18,
            R.drawable.tp_2_19,
            R.drawable.tp_2_20,
            R.drawable.tp_2_21,
            R.drawable.tp_2_22,
            R.drawable.tp_2_23,
            R.drawable.tp_2_24,
            R.drawable.tp_2_25,
            R.drawable.tp_2_26,
            R.drawable.tp_2_27,
            R.drawable.tp_2_28,
            R.drawable.tp_2_29,
            R.drawable.tp_2_30,
            R.drawable.tp_2_31,
            R.drawable.tp_2_32,
            R.drawable.tp_2_33,
            R.drawable.tp_2_34,
            R.drawable.tp_2_35,
            R.drawable.tp_2_36,
            R.drawable.tp_2_37,
            R.drawable.tp_2_38,
            R.drawable.tp_2_39,
            R.drawable.tp_2_40,
            R.drawable.tp_2_41,
            R.drawable.tp_2_42,
            R.drawable.tp_2_43,
            R.drawable.tp_2_44,
            R.drawable.tp_2_45,
            R.drawable.tp_2_46,
            R.drawable.tp_2_47,



            R.drawable.tp_2_49,
            R.drawable.tp_2_50,
    };

    /**
     * Holds 50 values, each between 0 and 3, while signImages and answerTexts hold 49 entries.
     */
    public static int[] correctAnswers3 = {
            0, 1, 0, 0, 0, 1, 0, 0, 1, 0,
            2, 1, 1, 1, 2, 2, 1, 1, 2, 0,
            0, 1, 1, 1, 1, 2, 0, 2, 3, 2,
            2, 1, 0, 3, 1, 3, 2, 2, 0, 3,
            1, 0, 2, 0, 1, 3, 2, 3, 1, 2

    };
    /**
     * Holds 49 Arabic prompts, one per sign image by count. The wording changes with the sign type
     * (prohibitory, mandatory, guidance or road marking), and the groups are not in contiguous
     * blocks.
     */
    public static String[] answerTexts = {
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",

            "هذه الشاخصة تعني",
            "هذه الشاخصة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الالزامية تعني",
            "هذه الشاخصة الالزامية تعني", "هذه الشاخصة الارشادية تعني", "هذه الشاخصة الارشادية تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة المانعة تعني",
            "هذه الشاخصة الارشادية تعني", "هذه الشاخصة الارشادية تعني", "هذه الشاخصة الارشادية تعني", "هذه الشاخصة الارشادية تعني",
            "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني",
            "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني",
            "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني", "هذه العلامة الارضية تعني"
    };

}
