/*
 * Stores one client profile as a Realm object filled from JSON, keyed by its id, with a list of
 * CoachEntity records attached. Each public getter and setter forwards to its realmGet$/realmSet$
 * counterpart, and those read or write the plain field on this instance. Every profile value,
 * including height, weight and age, is held as a string, with no parsing or checks here.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_ClientEntityRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ClientEntity extends RealmObject implements air_com_musclemotion_entities_ClientEntityRealmProxyInterface {

    /**
     * Primary key: Realm treats this id as the unique key of a stored client, so two stored
     * records with the same id cannot coexist in one table.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    private String email;
    private String name;
    private String picture;
    private String gender;
    /**
     * The JSON key language_id fills the field named language, and getLanguage returns that raw
     * value.
     */
    @SerializedName("language_id")
    private String language;
    /**
     * Height, weight and age stay as text exactly as received; a caller that needs numbers must
     * parse them and handle null or non-numeric values.
     */
    private String height;
    private String weight;
    private String age;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Coaches linked to this client; the field stays null until setCoaches is called or
     * deserialization fills it.
     */
    private RealmList<CoachEntity> coaches;

    public ClientEntity() {
        // Injects the Realm object context only when this instance is a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAge() {
        return realmGet$age();
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up through this
     * client's later getCoaches calls.
     */
    public RealmList<CoachEntity> getCoaches() {
        return realmGet$coaches();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getHeight() {
        return realmGet$height();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public void setAge(String age) {
        realmSet$age(age);
    }

    /**
     * Stores the given list reference as is; a null argument leaves the field null.
     */
    public void setCoaches(RealmList<CoachEntity> coaches) {
        realmSet$coaches(coaches);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setHeight(String height) {
        realmSet$height(height);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public void setWeight(String weight) {
        realmSet$weight(weight);
    }

    /**
     * The realmGet$ methods below return each field unchanged, nulls included, with no default
     * such as the empty-string fallback in DescriptionCJ.
     */
    @Override
    public String realmGet$age() {
        return age;
    }

    @Override
    public RealmList<CoachEntity> realmGet$coaches() {
        return coaches;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    /**
     * The realmSet$ methods assign their argument straight to the field, without validation or
     * trimming.
     */
    @Override
    public void realmSet$age(String age) {
        this.age = age;
    }

    @Override
    public void realmSet$coaches(RealmList<CoachEntity> coaches) {
        this.coaches = coaches;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }
}
