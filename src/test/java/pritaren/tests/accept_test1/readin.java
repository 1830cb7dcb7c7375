package pritaren.tests.accept_test1;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;

public class readin {
	/* reads in the example data from a file indicated by the
	 * _fileName variable.
	 */
	
	private String _fileName = new String();	// Holds file name
		
	public void main() {
	      // The relative name resolves against the JVM's working directory.
	      _fileName = "file.txt";
          FileInputStream data_file1 = null;
	      try {
		            data_file1 = new FileInputStream(_fileName);
	      }
		  catch (FileNotFoundException e) {
		  // A missing file prints a message and returns before any reader is built.
		  System.out.println("Could not find file " + _fileName + ".");
		  return;
		  }
          Reader reader = new BufferedReader(new InputStreamReader(data_file1));
          StreamTokenizer st = new StreamTokenizer(reader);
          try {
              // Closing the reader closes the file stream under it.
              reader.close();
          }
          catch (IOException e) {
              System.out.println("Could not close file " + _fileName + ".");
          }

	}
}
