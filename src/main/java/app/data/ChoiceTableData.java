package app.data;

import garlarix.app.com.driverlicence.R;

public class ChoiceTableData {

    /**
     * Entry i belongs to question i+1: q10 sits at index 9 and q31 at index 30, so the 31 entries
     * must stay in question order. A 0 marks a question with no picture; Android never assigns 0
     * as a resource ID, so it can be tested before loading.
     */
    public static int[] imageIds = {

            R.drawable.police_man, R.drawable.sleep_whin_driving, R.drawable.car_with_load, R.drawable.personal_way, 0,
                            0, 0, 0, R.drawable.big_car_dont_streat, R.drawable.q10,
            0, R.drawable.q12, 0, R.drawable.q14, R.drawable.q15, R.drawable.q16,
            R.drawable.q17, R.drawable.q18, R.drawable.q19, R.drawable.q20,
            R.drawable.q21, R.drawable.q22, 0, 0, 0, R.drawable.q26, R.drawable.q27,
            R.drawable.q28, R.drawable.q29, R.drawable.q30, R.drawable.q31

    };

    /**
     * Arabic question texts, one per entry in question order; several keep their trailing space as
     * written.
     */
    public static String[] tips = {"من الاهداف الرئيسية لرجال السير هي", "من المؤشرات المبكرة للشعور بالارهاق اثناء القيادة..",
            "من العوامل التي تتاثر فيها مسافة وقوف المركبة", "عندما ترى هذه الشاخصة وانت تقود مركبتك فانه يجب عليك .",
            "قد يتسبب الارهاق بحادث سير", "تزداد احتمالات الشعور بالارهاق كلما زادت ساعات القيادة","من الامورالتي تساعد على تقليل مصادر شرود الذهن والتي تساعد على التقليل من ارتكاب حوادث ",
            "الكحول عبارة عن مادة مسكنة تؤدي الى خفض النشاط والحيوية فهي تعمل على ", "عند وجود هذه الشاخصة فانها تعني ",
            "عند رؤية هاتين الشاخصتين فان ", "عند الشعور بالارهاق اثناء القيادة يجب عليك كسائق اتباع ما يلي: ",
            "تعتبر هذه الشاخصة ", "من العوامل التي تتاثر فيها مسافة وقوف المركبة ", "من خلال الشاخصة المبينة فانه ",
            "عند وجود هذه الشاخصة يجب على المشاة ", "تعتبر هذه الشاخصة من الشواخص ", "تعتبر هذه الشاخصة من الشواخص",
            "هذه الشاخصة التحذيرية تعني ", "هذه الشاخصة التحذيرية تعني تضيق الطريق ", "لتقليل مخاطر حدوث تصادم مع المركبات الثقيلة يجب ",
            "حزام الامان في المركبات ", "من الاجهزة المستخدمة للسلامة الوقائة لركاب المركبات ",
            "من اهم وسائل الحماية المتوفرة في السيارة ", "على الراكب الجالس بجوار السائق ", "استخدام حزام الامان داخل المركبة ",
            "من اكثر مستخدمي الطريق المعرضون للخطر", "الشئ الجيد في قاعدة الثانيتين هي انها تساعد على الاحتفاظ بمسافة امان كافية",
    "من افضل طريق لتجنب الحوادث المرورية استخدام اسلوب القيادة الوقائية المتمثل بترك مسافة امان كافية","تقف المركبة المبينة بالصورة",
            "مسافة الامان تختلف باختلاف احجام المركبات"

    };

}
