/*
 * Checks whether a host name matches the peer's X.509 certificate for an SSLSession. verify takes
 * the first peer certificate and calls verifyHostname. For IP-literal hosts it compares against
 * iPAddress subject alternative names; for other hosts it compares against dNSName entries through
 * matchIdentity. Only when the certificate has no dNSName entries does it parse the subject
 * distinguished name inline with DistinguishedNameParser state, to find the first CN and match
 * that instead. matchIdentity accepts only a leading "*." wildcard covering exactly one label. A
 * malformed DN or an SSLException yields false.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class StrictHostnameVerifier implements HostnameVerifier {
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    /**
     * Collects the string values of subject alternative names whose type code equals type (2 is
     * dNSName and 7 is iPAddress in X.509). Entries that are null, shorter than two items, or have
     * a null type or value are skipped. A certificate without the extension, or one that fails to
     * parse, gives an empty list.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.EMPTY_LIST;
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == type) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.EMPTY_LIST;
        }
    }

    public static boolean matchIdentity(String hostname, String pattern) {
        // Null or empty inputs, a leading dot, and a trailing double dot on either side are all
        // rejected.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
            // Both sides get a trailing dot, so "example.com" and "example.com." compare equal.
            if (!hostname.endsWith(".")) {
                hostname = hostname + '.';
            }
            if (!pattern.endsWith(".")) {
                pattern = pattern + '.';
            }
            // Only the pattern is lower-cased here; verifyHostname passes a host that is already
            // lower-cased.
            String lowerCase = pattern.toLowerCase(Locale.US);
            if (!lowerCase.contains("*")) {
                // Without a wildcard, the match must be exact.
                return hostname.equals(lowerCase);
            }
            // A wildcard is honoured only as a leading "*." with no other '*' (42), with a host at
            // least as long as the pattern, and not as the bare "*.".
            if (lowerCase.startsWith("*.") && lowerCase.indexOf(42, 1) == -1 && hostname.length() >= lowerCase.length() && !"*.".equals(lowerCase)) {
                String suffix = lowerCase.substring(1);
                if (hostname.endsWith(suffix)) {
                    int prefixLength = hostname.length() - suffix.length();
                    if (prefixLength <= 0 || hostname.lastIndexOf(46, prefixLength - 1) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP literals are compared case-insensitively with iPAddress entries only; the subject
        // name is never consulted for them.
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            List subjectAltNames = getSubjectAltNames(certificate, 7);
            int size = subjectAltNames.size();
            for (int i = 0; i < size; i++) {
                if (hostname.equalsIgnoreCase((String) subjectAltNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        // Other hosts are lower-cased once and compared with each dNSName entry in order.
        String lowerCase = hostname.toLowerCase(Locale.US);
        List dnsNames = getSubjectAltNames(certificate, 2);
        int dnsCount = dnsNames.size();
        int index = 0;
        boolean hasDnsNames = false;
        // A match breaks out of the loop and returns true. hasDnsNames becomes true after the
        // first miss, so the CN fallback runs only when the certificate lists no dNSName at all.
        // With names present but none matching, the result is false.
        while (true) {
            if (index >= dnsCount) {
                if (!hasDnsNames) {
                    X500Principal x500Principal = certificate.getSubjectX500Principal();
                    // The parser state is reset, and its character array is loaded from the DN
                    // string. The value readers below overwrite that array in place as they
                    // unescape.
                    DistinguishedNameParser distinguishedNameParser = new DistinguishedNameParser(x500Principal);
                    distinguishedNameParser.pos = 0;
                    distinguishedNameParser.beg = 0;
                    distinguishedNameParser.end = 0;
                    distinguishedNameParser.mark = 0;
                    String dn = distinguishedNameParser.dn;
                    distinguishedNameParser.chars = dn.toCharArray();
                    String attributeType = distinguishedNameParser.nextAT();
                    String commonName = null;
                    // A null attribute type leaves commonName null, which ends in false.
                    if (attributeType != null) {
                        while (true) {
                            int pos = distinguishedNameParser.pos;
                            int limit = distinguishedNameParser.limit;
                            // Reaching the end of the DN right after an attribute type ends the
                            // scan with no value, so even a cn type yields false here.
                            if (pos == limit) {
                                break;
                            }
                            char first = distinguishedNameParser.chars[pos];
                            String value;
                            // Quoted value: characters between the quotes are copied down to end,
                            // with backslash escapes resolved by readEscapedChar. The closing
                            // quote ends the value, and any spaces after it are skipped. Reaching
                            // the end first calls CoroutineErrors.report and returns false.
                            if (first == '\"') {
                                pos++;
                                distinguishedNameParser.pos = pos;
                                distinguishedNameParser.beg = pos;
                                distinguishedNameParser.end = pos;
                                while (true) {
                                    int current = distinguishedNameParser.pos;
                                    if (current == limit) {
                                        CoroutineErrors.report("Unexpected end of DN: " + dn);
                                        return false;
                                    }
                                    char[] chars = distinguishedNameParser.chars;
                                    char ch = chars[current];
                                    if (ch == '\"') {
                                        distinguishedNameParser.pos = current + 1;
                                        // skip trailing spaces after the closing quote
                                        while (distinguishedNameParser.pos < limit && distinguishedNameParser.chars[distinguishedNameParser.pos] == ' ') {
                                            distinguishedNameParser.pos++;
                                        }
                                        int beg = distinguishedNameParser.beg;
                                        value = new String(distinguishedNameParser.chars, beg, distinguishedNameParser.end - beg);
                                        break;
                                    }
                                    int end = distinguishedNameParser.end;
                                    if (ch == '\\') {
                                        chars[end] = distinguishedNameParser.readEscapedChar();
                                    } else {
                                        chars[end] = ch;
                                    }
                                    distinguishedNameParser.pos++;
                                    distinguishedNameParser.end++;
                                }
                            } else if (first == '#') {
                                if (pos + 4 >= limit) {
                                    CoroutineErrors.report("Unexpected end of DN: " + dn);
                                    return false;
                                }
                                distinguishedNameParser.beg = pos;
                                pos++;
                                distinguishedNameParser.pos = pos;
                                while (true) {
                                    int current = distinguishedNameParser.pos;
                                    if (current != limit) {
                                        char[] chars = distinguishedNameParser.chars;
                                        char ch = chars[current];
                                        if (ch != '+' && ch != ',' && ch != ';') {
                                            if (ch == ' ') {
                                                distinguishedNameParser.end = current;
                                                distinguishedNameParser.pos = current + 1;
                                                while (distinguishedNameParser.pos < limit && distinguishedNameParser.chars[distinguishedNameParser.pos] == ' ') {
                                                    distinguishedNameParser.pos++;
                                                }
                                                break;
                                            }
                                            // hex digits are stored lower case
                                            if (ch >= 'A' && ch <= 'F') {
                                                chars[current] = (char) (ch + 32);
                                            }
                                            distinguishedNameParser.pos = current + 1;
                                            continue;
                                        }
                                    }
                                    distinguishedNameParser.end = current;
                                    break;
                                }
                                int hexBeg = distinguishedNameParser.beg;
                                int hexLength = distinguishedNameParser.end - hexBeg;
                                // The length includes the '#', so it must be odd and at least 5,
                                // meaning an even count of at least four hex digits. "#0403"
                                // passes and "#040" fails. The value kept is the lowered text,
                                // including the '#'.
                                if (hexLength < 5 || (hexLength & 1) == 0) {
                                    CoroutineErrors.report("Unexpected end of DN: " + dn);
                                    return false;
                                }
                                byte[] bytes = new byte[hexLength / 2];
                                int hexPos = hexBeg + 1;
                                for (int i = 0; i < bytes.length; i++) {
                                    bytes[i] = (byte) distinguishedNameParser.readHexByte(hexPos);
                                    hexPos += 2;
                                }
                                value = new String(distinguishedNameParser.chars, distinguishedNameParser.beg, hexLength);
                            } else if (first != '+' && first != ',' && first != ';') {
                                distinguishedNameParser.beg = pos;
                                distinguishedNameParser.end = pos;
                                while (true) {
                                    int current = distinguishedNameParser.pos;
                                    char[] chars = distinguishedNameParser.chars;
                                    if (current >= limit) {
                                        int beg = distinguishedNameParser.beg;
                                        value = new String(chars, beg, distinguishedNameParser.end - beg);
                                        break;
                                    }
                                    char ch = chars[current];
                                    if (ch != ' ') {
                                        if (ch != ';') {
                                            if (ch == '\\') {
                                                chars[distinguishedNameParser.end++] = distinguishedNameParser.readEscapedChar();
                                                distinguishedNameParser.pos++;
                                                continue;
                                            }
                                            if (ch != '+' && ch != ',') {
                                                chars[distinguishedNameParser.end++] = ch;
                                                distinguishedNameParser.pos = current + 1;
                                                continue;
                                            }
                                        }
                                        int beg = distinguishedNameParser.beg;
                                        value = new String(chars, beg, distinguishedNameParser.end - beg);
                                        break;
                                    }
                                    int end = distinguishedNameParser.end;
                                    // At a space, mark records where the value would end, and the
                                    // run of spaces is copied. If a separator or the end follows,
                                    // the value is cut at mark. Example: "a  b ," yields "a  b",
                                    // keeping the inner spaces and dropping the trailing one.
                                    distinguishedNameParser.mark = end;
                                    distinguishedNameParser.pos = current + 1;
                                    distinguishedNameParser.end = end + 1;
                                    chars[end] = ' ';
                                    int next;
                                    while (true) {
                                        next = distinguishedNameParser.pos;
                                        if (next >= limit) {
                                            break;
                                        }
                                        char[] spaceChars = distinguishedNameParser.chars;
                                        if (spaceChars[next] != ' ') {
                                            break;
                                        }
                                        spaceChars[distinguishedNameParser.end++] = ' ';
                                        distinguishedNameParser.pos = next + 1;
                                    }
                                    // trailing spaces before a separator or the end are not part of the value
                                    char following;
                                    if (next == limit || (following = distinguishedNameParser.chars[next]) == ',' || following == '+' || following == ';') {
                                        int beg = distinguishedNameParser.beg;
                                        value = new String(distinguishedNameParser.chars, beg, distinguishedNameParser.mark - beg);
                                        break;
                                    }
                                }
                            } else {
                                // A separator in the first position gives an empty value.
                                value = "";
                            }
                            // The first attribute named cn, in any letter case, is the result, and
                            // later ones are ignored. For "O=Org,CN=host.example" the scan skips O
                            // and returns host.example.
                            if ("cn".equalsIgnoreCase(attributeType)) {
                                commonName = value;
                                break;
                            }
                            int separatorPos = distinguishedNameParser.pos;
                            if (separatorPos >= limit) {
                                break;
                            }
                            char separator = distinguishedNameParser.chars[separatorPos];
                            // After a value, the next character must be ',', ';' or '+'; anything
                            // else is reported as malformed and yields false.
                            if (separator != ',' && separator != ';' && separator != '+') {
                                CoroutineErrors.report("Malformed DN: " + dn);
                                return false;
                            }
                            distinguishedNameParser.pos = separatorPos + 1;
                            // A separator must be followed by another attribute type.
                            attributeType = distinguishedNameParser.nextAT();
                            if (attributeType == null) {
                                CoroutineErrors.report("Malformed DN: " + dn);
                                return false;
                            }
                        }
                    }
                    if (commonName != null) {
                        // The CN goes through the same matchIdentity rules, wildcards included.
                        return matchIdentity(lowerCase, commonName);
                    }
                }
                return false;
            }
            if (matchIdentity(lowerCase, (String) dnsNames.get(index))) {
                break;
            }
            index++;
            hasDnsNames = true;
        }
        return true;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            // Only the first peer certificate is checked, and it must be an X509Certificate.
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, for an
            // unverified peer, which gives false.
            return verifyHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
