/*
 * Runs the library's encrypt, decrypt, sign and digest calls on one text and prints each result
 * beside it, so that each decrypted line should equal the text and verified should print true.
 */
import com.renmelix.api.Decrypt;
import com.renmelix.api.Encrypt;
import com.renmelix.api.SHAEncrypt;
import com.renmelix.api.Sign;

/**
 * Runs every operation of the library on the text given on the command line.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Arguments are joined with single spaces, so the arguments a and b give "a b"; with no
        // arguments the text is "hello".
        String text = args.length > 0 ? String.join(" ", args) : "hello";
        String pin = new Encrypt().encryptByPK(text);
        String work = new Encrypt().encryptByWK(text);
        String signature = new Sign().sign(text);
        System.out.println("text:           " + text);
        System.out.println("PIN cipher:     " + pin);
        System.out.println("PIN decrypted:  " + new Decrypt().decryptByPK(pin));
        System.out.println("work cipher:    " + work);
        System.out.println("work decrypted: " + new Decrypt().decryptByWK(work));
        System.out.println("signature:      " + signature);
        System.out.println("verified:       " + new Sign().verify(text, signature));
        System.out.println("SHA-256:        " + SHAEncrypt.encrypt(text));
    }
}
