package app.data;

import garlarix.app.com.driverlicence.R;

/*
 * Static choice text, the correct answer indexes and the image resource ids
 * for the question tables.
 */
public class ChoiceTableData {

    /**
     * Each row holds the four choices of one question, and row i belongs with correctAnswers2[i]
     * and imageIds2[i], so all three arrays must stay 50 long and in the same order. Adding,
     * removing or moving a row here means doing the same in both other arrays, or questions get
     * paired with the wrong answer and picture. Every row keeps exactly four entries. Questions
     * with fewer choices pad the unused slots with empty strings, and the correct index must never
     * point at one of those padding slots. Order inside a row also matters because some choices
     * refer to earlier ones by letter. For example, the first row's last choice "أ + ب" combines
     * its first two choices, and correctAnswers2[0] is 3, which selects that combined choice.
     * Reordering the choices in a row changes which text the stored answer index points at.
     */
    public  static String[][] choices = {

            {"يخفف السرعة .",
                    "اعطاء المزيد من الوقت عندما يقترب من ممر المشاة .",
                    "يتابع المسير في نفس السرعة .",
                    "أ + ب"},

            {"يتجاوز عنه.",
                    "الإستمرار في المرور مع تنبيه الكفيف بالزامور.",
                    "الوقوف التام لحين مرور الكفيف.",
                    "لا شيء مما ذكر."},

            {"يتجاوز عنه.",
                    "الاستمرار في المرور مع تنبيه الشخص باستعمال الزامور.",
                    "الوقوف التام لحين مرور الشخص المقعد.",
                    "لا شيء مما ذكر."},

            {"سائق المركبة.",
                    "المشاة.",
                    "أ+ب",
                    "لاشئ مما ذكر."},
            {"للقطار (1).",
                    "للمركبة  (2).",
                    "",
                    ""},
            {".1-  2  -  3",
                    "1 – 3 -2",
                    "3 – 1 – 2",
                    "لا شيء مما ذكر."},
            {"1-2-3",
                    "3–2-1",
                    "3-1-2 ",
                    "لا شيء مما ذكر."},
            {"3-1-2",
                    "3-2-1",
                    "لا شيء مما ذكر.",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},
            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},
            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},
            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"للمركبة رقم (1).",
                    "للمركبة رقم (2).",
                    "",
                    ""},

            {"التوقف للإفساح للشاحنة بالالتفاف.",
                    "الالتفاف إلى اليمين.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"السيارة الصفراء ضمن رؤية المركبة الزرقاء.",
            "السيارة الحمراء ضمن رؤية المركبة الزرقاء.",
            "السيارتين الصفراء او الحمراء خارج رؤية السيارة الزرقاء وتسمى هذه الحالة بالنقطة العمياء.",
            "لا شيء مما ذكر."},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",""
                    ,""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"تخفيف السرعة وإتخاذ اقصى اليمين",
                    "زيادة السرعة وإتخاذ اقصى اليمين",
                    "لاشئ مما ذكر.",
            ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"الى اليمين.",
                    "الى اليسار.",
                    "تخفيف السرعة .",
                    ""},
            {"الى اليمين.",
                    "الى اليسار.",
                    "تخفيف السرعة",
                    ""},

            {"التوجه الى اليمين.",
                    "التوجه الى اليسار.",
                    "تخفيف السرعة.",
                    ""},

            {"التوجه الى اليمين.",
                    "التوجه الى اليسار.",
                    "تخفيف السرعة يوجد خطر أمامك.",
                    ""},

            {"أن تزيد من سرعتك",
            "أن تقوم بالتجاوز عنه",
            "أن تخفف من سرعتك",
        ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},

            {"رياح طبيعية",
                    "رياح التفريغ",
                    "لاشئ مما ذكر",
                    ""},

            {"نعم.",
                    "لا.",
                    "",
                    ""},
    };

        // Index of the correct choice for each question
        public  static int[] correctAnswers2 = {

                3,2,2,2,0,3,0,0,0,1,0,0,1
                ,1,1,1,0,0,0,1,0,1,1,1,1,

                2,0,0,1,1,0,1,1,1,0,1,0,1,1,0,1,1,0,2,2,0,0,0,0,1};

    /**
     * Image ids are numbered one ahead of their row: tp1 goes with choices[0] and
     * correctAnswers2[0], and tp50 goes with row 49, the last of the 50 rows. Adding a question
     * means appending both a drawable here and a row in the other two arrays at the same position.
     */
    public static int[] imageIds2 = {
            R.drawable.tp1, R.drawable.tp2, R.drawable.tp3, R.drawable.tp4
            , R.drawable.tp5, R.drawable.tp6, R.drawable.tp7
            , R.drawable.tp8, R.drawable.tp9, R.drawable.tp10
            , R.drawable.tp11, R.drawable.tp12, R.drawable.tp13
            , R.drawable.tp14, R.drawable.tp15, R.drawable.tp16
            , R.drawable.tp17, R.drawable.tp18, R.drawable.tp19
            , R.drawable.tp20, R.drawable.tp21, R.drawable.tp22
            , R.drawable.tp23, R.drawable.tp24, R.drawable.tp25
            , R.drawable.tp26 , R.drawable.tp27, R.drawable.tp28
            , R.drawable.tp29 , R.drawable.tp30, R.drawable.tp31
            , R.drawable.tp32 , R.drawable.tp33, R.drawable.tp34
            , R.drawable.tp35 , R.drawable.tp36, R.drawable.tp37
            , R.drawable.tp38 , R.drawable.tp39, R.drawable.tp40
            , R.drawable.tp41 , R.drawable.tp42, R.drawable.tp43
            , R.drawable.tp44 , R.drawable.tp45, R.drawable.tp46
            , R.drawable.tp47 , R.drawable.tp48, R.drawable.tp49
            , R.drawable.tp50







    };

}
