/*
 * Holds link strings read from Firebase Realtime Database, with the Facebook entry nested as its
 * own object holding separate android and web values. Firebase fills each field through its
 * matching getter and setter. With @IgnoreExtraProperties, database keys that have no matching
 * property are skipped instead of reported.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class FollowInviteLinks {
    private FacebookLinks facebook;
    private String instagram;
    private String invite;
    private String pinterest;
    private String youtube;

    public FacebookLinks getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInvite() {
        return invite;
    }

    public String getPinterest() {
        return pinterest;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setFacebook(FacebookLinks facebook) {
        this.facebook = facebook;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setPinterest(String pinterest) {
        this.pinterest = pinterest;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    /**
     * This static nested class has an implicit public no-arg constructor, which Firebase needs in
     * order to build it from the "facebook" child.
     */
    public static class FacebookLinks {
        private String android;
        private String web;

        public String getAndroid() {
            return android;
        }

        public String getWeb() {
            return web;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public void setWeb(String web) {
            this.web = web;
        }
    }
}
