#!/usr/bin/env python3
"""Stand-in for the data-binding compiler (placeholder: copies the resources)."""
import shutil, sys
from pathlib import Path
base = Path(sys.argv[1]).resolve()
out = base / 'target' / 'db-res'
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(base / 'src' / 'main' / 'res', out)
(base / 'target' / 'generated-sources' / 'databinding').mkdir(parents=True, exist_ok=True)
