/*
 * Holds the relative endpoint paths and request parameter names used by the app's network calls.
 * Every path except countryEndpoint and checkCodeEndpoint starts with baseUrl.
 */
package app.config;

public class ApiUrls {

    /**
     * The derived fields below are computed once, when the class is initialised, so reassigning
     * baseUrl later does not change them.
     */
    public static String baseUrl = "DriverLicenceProject/";

    public static String studentsTrainingUrl = baseUrl+"students_training.php";
    public static String rootPath = baseUrl;
    public static String videoListUrl = baseUrl+"getVideo.php";

    public static String videoUrlEndpoint = baseUrl+"getVideoUrl.php";
    /**
     * Unlike most endpoints here, this one and checkCodeEndpoint carry no baseUrl prefix.
     */
    public static String countryEndpoint = "getCountry.php";
    public static String filterCityUrl = baseUrl+"getFilterCity.php";
    public static String learnTypeUrl=baseUrl+"getTextLearnType.php";
    public static String learnTextUrl=baseUrl+"getTextLearnUrl.php";
    public static String trainersUrl=baseUrl+"getTrainers.php";
    public static String sendCallUrl=baseUrl+"sendCall.php";
    public static String sendRattingUrl=baseUrl+"sendRatting.php";
    public static String videosPath=baseUrl+"videos/";
    public static String documentsPath=baseUrl+"documents/";
    public static String contactUsUrl=baseUrl+"contact_us.php";
    public static String checkCodeEndpoint = "checkCode.php";

    /**
     * The key fields are POST parameter names; the server-side spellings such as "sotialName" must
     * be kept as they are.
     */
    public static String firstNameKey = "first_name";
    public static String lastNameKey = "last_name";

    public static   String messageKey="message";
    public static   String idKey="id";
    public static   String rateKey="rate";
    public static   String noteKey="note";

    public static   String nameKey="name";
    public static   String phoneKey="phone";
    public static   String deviceIdKey="device_id";
    public static   String emailKey="email";
    public static   String addressKey="address";
    public static   String socialNameKey="sotialName";
    public static   String socialNumberKey="sotialNumber";
    public static   String genderKey="gender";
    public static   String birthdayKey="birthday";
    public static   String descriptionKey="description";
    public static   String drivingLicenceTypeKey="driving_licence_type";
    public static   String countryKey="country";
    public static   String cityKey="city";


}
