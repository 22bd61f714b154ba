/*
 * Mutable data holder for one entry: an id, English and Swahili text, an audio name and a flag,
 * with value equality, a matching hash and a string form. The constructor's bit mask only decides
 * which strings start empty. Callers then fill in the strings through the four setters or the
 * public fields.
 */
package app.model;

import java.util.Objects;

public final class QuateModel {
    public String quateId;
    public String englishText;
    public String swahiliText;
    public String audioName;
    public boolean isAdds;

    // Only the fields flagged in the mask get an empty default; the passed strings are not used.
    public QuateModel(String quateId, String englishText, String swahiliText, String audioName, boolean isAdds, int defaults) {
        // Bits 1, 2, 4 and 8 give empty id, English, Swahili and audio; all other strings stay
        // null.
        String id = null;
        String english = null;
        String swahili = null;
        String audio = null;
        if ((defaults & 1) != 0) {
            id = "";
        }

        if ((defaults & 2) != 0) {
            english = "";
        }

        if ((defaults & 4) != 0) {
            swahili = "";
        }

        if ((defaults & 8) != 0) {
            audio = "";
        }

        // Bit 16 forces the flag to false; when it is clear, the passed isAdds is the one argument
        // the constructor keeps.
        if ((defaults & 16) != 0) {
            isAdds = false;
        }

        this.quateId = id;
        this.englishText = english;
        this.swahiliText = swahili;
        this.audioName = audio;
        this.isAdds = isAdds;
    }

    public final void setSwahiliText(String swahiliText) {
        this.swahiliText = swahiliText;
    }

    public final void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public final void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public final void setQuateId(String quateId) {
        this.quateId = quateId;
    }

    public QuateModel() {
        // Mask 31 is 1+2+4+8+16, so all four strings start empty and the flag starts false.
        this(null, null, null, null, false, 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuateModel) {
                QuateModel model = (QuateModel) other;
                // Each string is compared null-safely, and the flag must match too.
                if (Objects.equals(this.quateId, model.quateId) && Objects.equals(this.englishText, model.englishText) && Objects.equals(this.swahiliText, model.swahiliText) && Objects.equals(this.audioName, model.audioName) && this.isAdds == model.isAdds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.quateId;
        // Each string is folded in as result = (result + hash) * 31, with null counting as 0. The
        // flag adds 1 or 0 last, with no multiply. For example, all strings null and the flag true
        // gives 1.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.englishText;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.swahiliText;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.audioName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        int adds = this.isAdds ? 1 : 0;

        return result + adds;
    }

    @Override
    public String toString() {
        // The printed labels are not the field names; swahiliText prints as strArmanicText.
        return "QuateModel(strQuateId=" + this.quateId + ", strEnglishText=" + this.englishText + ", strArmanicText=" + this.swahiliText + ", strAudioName=" + this.audioName + ", isAdds=" + this.isAdds + ")";
    }
}
