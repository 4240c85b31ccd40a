/*
 * Immutable value holding device and build details as twelve nullable fields, each returned by a
 * getter that overrides ClientInfo2. Equality, hashing and the text form all walk the fields in
 * one fixed order, sdkVersion first and applicationBuild last, and treat null as an ordinary
 * value. equals compares against any ClientInfo2 through its getters, so another subclass holding
 * the same values counts as equal to this one.
 */
package app.logging.cct;

public final class AndroidClientInfo extends ClientInfo2 {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed rather than int, so an unknown SDK level can be stored as null.
     */
    public final Integer sdkVersion;

    /**
     * Arguments are stored as given, with no checks, and any of them may be null. The parameter
     * order differs from the field declaration order, so callers must follow the signature.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo2) {
            ClientInfo2 other = (ClientInfo2) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each nested test compares one field null-safely: two nulls match, a null and a
            // non-null don't, and otherwise equals decides. The first mismatch falls through to
            // the final false.
            if (sdkVersion == null ? other.getSdkVersion() == null : sdkVersion.equals(other.getSdkVersion())) {
                String model = this.model;
                if (model == null ? other.getModel() == null : model.equals(other.getModel())) {
                    String hardware = this.hardware;
                    if (hardware == null ? other.getHardware() == null : hardware.equals(other.getHardware())) {
                        String device = this.device;
                        if (device == null ? other.getDevice() == null : device.equals(other.getDevice())) {
                            String product = this.product;
                            if (product == null ? other.getProduct() == null : product.equals(other.getProduct())) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? other.getOsBuild() == null : osBuild.equals(other.getOsBuild())) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? other.getManufacturer() == null : manufacturer.equals(other.getManufacturer())) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? other.getFingerprint() == null : fingerprint.equals(other.getFingerprint())) {
                                            String locale = this.locale;
                                            if (locale == null ? other.getLocale() == null : locale.equals(other.getLocale())) {
                                                String country = this.country;
                                                if (country == null ? other.getCountry() == null : country.equals(other.getCountry())) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? other.getMccMnc() == null : mccMnc.equals(other.getMccMnc())) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null ? other.getApplicationBuild() == null : applicationBuild.equals(other.getApplicationBuild())) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same twelve fields and the same null handling as equals, so equal
        // objects hash equally. At each step one field's hash is XORed in and the result
        // multiplied by 1000003, so field order matters and int overflow simply wraps. A null
        // field contributes 0. For example, with sdkVersion null the first step is 1000003 *
        // 1000003, wrapped to int.
        int h = ((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 1000003) * 1000003;
        h = (h ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        h = (h ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        h = (h ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        h = (h ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
        h = (h ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003;
        h = (h ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003;
        h = (h ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
        h = (h ^ (this.locale == null ? 0 : this.locale.hashCode())) * 1000003;
        h = (h ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003;
        h = (h ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode())) * 1000003;
        return h ^ (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as the word null, since StringBuilder.append renders a null reference
        // that way.
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }
}
